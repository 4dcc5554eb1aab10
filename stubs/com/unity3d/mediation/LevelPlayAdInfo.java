// Stand-in for Unity LevelPlay: named as a parameter type only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
