/*
 * Inflates a vertical layout of three rows, each made up of a check icon, a container, an image
 * and a text, and finds those views. Before any XML attributes are applied, it prepares the rows
 * for an entrance animation: each container is pushed 230 pixels to the right and each check icon
 * is hidden. When XML attributes are present, it sets images, backgrounds and texts for each row
 * from the styleable attributes. The three check icons and containers are exposed as public
 * properties so that outside code can move and reveal them.
 */
package com.github.cyvirel.base.activities.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.cyvirel.core.R

class OnboardingContentAnim @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are assigned during construction by initViews, so they are always set once the
     * constructor returns.
     */
    public lateinit var check1:ImageView
    public lateinit var check2:ImageView
    public lateinit var check3:ImageView
    public lateinit var layout1:LinearLayout
    public lateinit var layout2:LinearLayout
    public lateinit var layout3:LinearLayout

    init {
        // Inflation must come before initViews, because findViewById only finds the inflated
        // children after it.
        inflate(context, R.layout.onb_content_page_anim, this)
        orientation = VERTICAL

        initViews(context,attrs)
    }

    /**
     * Looks up every row view and applies the starting animation state. It then copies each
     * optional attribute onto its view, so any attribute that is missing leaves the value from the
     * inflated layout in place.
     */
    @SuppressLint("CustomViewStyleable")
    private fun initViews(context: Context, attrs: AttributeSet?) {


        check1 = findViewById(R.id.tut_anim_check_1)
        layout1  = findViewById(R.id.tut_anim_layout_1)
        val imageSrc_1:ImageView = findViewById(R.id.tut_anim_image_1)
        val textVal_1:TextView = findViewById(R.id.tut_anim_text_1)

         check2 = findViewById(R.id.tut_anim_check_2)
         layout2  = findViewById(R.id.tut_anim_layout_2)
        val imageSrc_2:ImageView = findViewById(R.id.tut_anim_image_2)
        val textVal_2:TextView = findViewById(R.id.tut_anim_text_2)

        check3 = findViewById(R.id.tut_anim_check_3)
        layout3  = findViewById(R.id.tut_anim_layout_3)
        val imageSrc_3:ImageView = findViewById(R.id.tut_anim_image_3)
        val textVal_3:TextView = findViewById(R.id.tut_anim_text_3)

        // translationX is in pixels, so the on-screen offset in dp is smaller on denser screens.
        layout1.translationX = 230F
        layout2.translationX = 230F
        layout3.translationX = 230F

        // INVISIBLE keeps the icons' space in the layout, so revealing them later does not shift
        // the rows.
        check1.visibility = View.INVISIBLE
        check2.visibility = View.INVISIBLE
        check3.visibility = View.INVISIBLE

        // When the view is created from code, attrs is null and the whole attribute block is
        // skipped.
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it,
                R.styleable.OnboardingContentAnim
            )

            // -1 marks an unset resource attribute, and in that case the layout's own image is
            // kept.
            ta.getResourceId(R.styleable.OnboardingContentAnim_checkImageSrc1, -1).let {
                if (it != -1) {
                    check1.setImageResource(it)
                }
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_layoutBackground1, -1).let {
                if (it != -1) {
                    layout1.setBackgroundResource(it)
                }
            }
            // getString returns null when the attribute is absent, and the existing text is then
            // left untouched.
            ta.getString(R.styleable.OnboardingContentAnim_textValue1)?.also { value ->
                textVal_1.text = value
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_imageSrc1, -1).let {
                if (it != -1) {
                    imageSrc_1.setImageResource(it)
                }
            }

            ta.getResourceId(R.styleable.OnboardingContentAnim_checkImageSrc2, -1).let {
                if (it != -1) {
                    check2.setImageResource(it)
                }
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_layoutBackground2, -1).let {
                if (it != -1) {
                    layout2.setBackgroundResource(it)
                }
            }
            ta.getString(R.styleable.OnboardingContentAnim_textValue2)?.also { value ->
                textVal_2.text = value
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_imageSrc2, -1).let {
                if (it != -1) {
                    imageSrc_2.setImageResource(it)
                }
            }

            ta.getResourceId(R.styleable.OnboardingContentAnim_checkImageSrc3, -1).let {
                if (it != -1) {
                    check3.setImageResource(it)
                }
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_layoutBackground3, -1).let {
                if (it != -1) {
                    layout3.setBackgroundResource(it)
                }
            }
            ta.getString(R.styleable.OnboardingContentAnim_textValue3)?.also { value ->
                textVal_3.text = value
            }
            ta.getResourceId(R.styleable.OnboardingContentAnim_imageSrc3, -1).let {
                if (it != -1) {
                    imageSrc_3.setImageResource(it)
                }
            }


            // The TypedArray is recycled after the last read, and the same order of lookups
            // repeats for rows 2 and 3.
            ta.recycle()
        }
    }
}
