// Stand-in for the Unity Ads SCAR adapter: the ad formats.
package com.unity3d.scar.adapter.common.scarads

enum class UnityAdFormat
