/*
 * Shows one onboarding page made from four resource ids: background image, icon, title and text.
 * newInstance stores these ids in the arguments Bundle. onCreateView reads them back and resolves
 * the strings, and onViewCreated binds the results to the views. Because of this, the fragment
 * should be created through newInstance.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.Delegates
import mt.weatherforecast.weather14days.weather.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment() {

    companion object {
        /**
         * The Bundle keys written here must match the keys read in onCreateView.
         */
        fun newInstance(backgroundRes: Int, iconRes: Int, titleRes: Int, textRes: Int): OnboardingFragment {
            val arguments = Bundle().also {
                it.putInt("icon", iconRes)
                it.putInt("background", backgroundRes)
                it.putInt("title", titleRes)
                it.putInt("text", textRes)
            }
            val fragment = OnboardingFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: FragmentOnboardingBinding

    /**
     * Reading this before it is assigned throws IllegalStateException. That happens if the
     * fragment has no arguments.
     */
    private var backgroundRes by Delegates.notNull<Int>()
    private var iconRes by Delegates.notNull<Int>()
    private lateinit var title: String
    private lateinit var text: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        // If arguments is null, nothing is assigned, and onViewCreated then fails when it reads
        // these fields.
        arguments?.let {
            backgroundRes = it.getInt("background")
            iconRes = it.getInt("icon")
            // A missing key gives 0 from getInt, and getString(0) throws
            // Resources.NotFoundException.
            title = getString(it.getInt("title"))
            text = getString(it.getInt("text"))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // On the left side, this refers to the binding's views. The field names are shadowed,
            // so the fragment's strings are reached through this@OnboardingFragment.
            this.title.text = this@OnboardingFragment.title
            this.text.text = this@OnboardingFragment.text
            bigImage.setImageResource(backgroundRes)
            smallImage.setImageResource(iconRes)
        }
    }
}
