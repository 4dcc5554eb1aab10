/*
 * Shows one drawable in a view-bound layout, with an optional background, both read from the
 * fragment's arguments. newInstance builds a fresh fragment and stores the ids under "image_res"
 * and "bg_res". onCreateView inflates the binding, and onViewCreated then reads those keys, so the
 * arguments must be set before the view is created.
 */
package com.github.cyvirel.base.activities.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.github.cyvirel.base.databinding.BaseLayoutImageFragmentBinding

class CommonImageFragment : Fragment() {

    private lateinit var binding: BaseLayoutImageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseLayoutImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            binding.image.setImageResource(getInt("image_res"))
            // A missing "bg_res" reads as 0, so the one-argument newInstance leaves the root's
            // background unchanged.
            getInt("bg_res").takeIf { it > 0 }?.let {
                binding.root.setBackgroundResource(it)
            }
        }
    }

    fun newInstance(@DrawableRes imageRes: Int, @DrawableRes bgRes: Int): CommonImageFragment {
        return CommonImageFragment().apply {
            arguments = Bundle().apply {
                putInt("image_res", imageRes)
                putInt("bg_res", bgRes)
            }
        }
    }

    fun newInstance(@DrawableRes imageRes: Int): CommonImageFragment {
        return CommonImageFragment().apply {
            arguments = Bundle().apply {
                putInt("image_res", imageRes)
            }
        }
    }
}
