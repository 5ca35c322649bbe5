/*
 * Shows a four-character picking challenge and reports the characters in the order the user taps
 * them. submitData() stores a string and calls initLayout(), which shuffles its characters and
 * four text colours, scatters and rotates the four character views at random, and attaches tap
 * toggles to their click areas. Each first tap goes through onTextAddClick(), which appends the
 * character to clickDataList and numbers that tile's badge. The fourth pick sends getData() to the
 * registered OnDismissClickListener. A second tap on a picked tile goes through onTextDelClick(),
 * which clears every pick, while release() and refresh() reset the badges and stored text between
 * rounds.
 */
package com.zaldatra.flove.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldatra.flove.R
import kotlin.random.Random

@SuppressLint("ViewConstructor")
class ValidateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * TAG labels the log line in getData(), and empty is the replacement text used to strip list
     * punctuation there.
     */
    companion object {
        const val empty = ""
        const val TAG = "ValidateView"
    }

    /**
     * Each flag tells whether the matching tile is currently picked, so its click listener knows
     * whether to add or to clear.
     */
    private var isClick1 = false
    private var isClick2 = false
    private var isClick3 = false
    private var isClick4 = false

    /**
     * Stays null until setOnDismissClickListener() is called, and the safe calls then skip the
     * report.
     */
    private var onDismissClickListener: OnDismissClickListener? = null

    /**
     * Replaced in submitData(), and initLayout() reads the first four entries of charList after
     * shuffling it.
     */
    private var content = empty
    private var charList = content.toMutableList()


    /**
     * Filled once in init with the four colours below, then reshuffled on every initLayout() so
     * each tile gets a different one of them.
     */
    private val colorList = ArrayList<Int>()

    /**
     * Holds picked characters in tap order, and its size after an add decides the badge number.
     */
    private val clickDataList = ArrayList<String>()
    private var contentInit: String = empty

    /**
     * Resolved once at construction from the view's context.
     */
    private val color1 = ContextCompat.getColor(context, R.color.color_f33b6c)
    private val color2 = ContextCompat.getColor(context, R.color.sex_man_color)
    private val color3 = ContextCompat.getColor(context, R.color.color_7ed321)
    private val color4 = ContextCompat.getColor(context, R.color.color_yellow_796413)


    private lateinit var tvValidateView1: TextView
    private lateinit var tvValidateView2: TextView
    private lateinit var tvValidateView3: TextView
    private lateinit var tvValidateView4: TextView
    private lateinit var tvNum1: TextView
    private lateinit var tvNum2: TextView
    private lateinit var tvNum3: TextView
    private lateinit var tvNum4: TextView
    private lateinit var clickLayout1: FrameLayout
    private lateinit var clickLayout2: FrameLayout
    private lateinit var clickLayout3: FrameLayout
    private lateinit var clickLayout4: FrameLayout

    /**
     * Inflating with this as root attaches the layout to this LinearLayout. Each !! throws at
     * construction if the layout lacks one of the ids.
     */
    init {
        val view = inflate(context, R.layout.layout_validate_view, this)
        colorList.add(color1)
        colorList.add(color2)
        colorList.add(color3)
        colorList.add(color4)


        tvValidateView1 = view.findViewById<TextView>(R.id.tv_validate_1)!!
        tvValidateView2 = view.findViewById<TextView>(R.id.tv_validate_2)!!
        tvValidateView3 = view.findViewById<TextView>(R.id.tv_validate_3)!!
        tvValidateView4 = view.findViewById<TextView>(R.id.tv_validate_4)!!
        tvNum1 = view.findViewById<TextView>(R.id.tv_num_1)!!
        tvNum2 = view.findViewById<TextView>(R.id.tv_num_2)!!
        tvNum3 = view.findViewById<TextView>(R.id.tv_num_3)!!
        tvNum4 = view.findViewById<TextView>(R.id.tv_num_4)!!
        clickLayout1 = view.findViewById<FrameLayout>(R.id.layoutClick1)!!
        clickLayout2 = view.findViewById<FrameLayout>(R.id.layoutClick2)!!
        clickLayout3 = view.findViewById<FrameLayout>(R.id.layoutClick3)!!
        clickLayout4 = view.findViewById<FrameLayout>(R.id.layoutClick4)!!
    }



    /**
     * Records the clicked character and numbers its badge by click order;
     * the fourth click reports the collected data.
     */
    private fun onTextAddClick(
        textView: TextView,
        position: Int
    ) {

        // The tile's current text is the single character that initLayout() assigned.
        val data = textView.text.toString()
        clickDataList.add(data)
        contentInit += data

        // position selects which badge (0 to 3) to tint and number, matching the tile the listener
        // passed.
        when (position) {
            0 -> {
                tvNum1.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.color_13d))

                // Size is read after the add, so it equals this pick's rank. For example, tapping
                // tiles 3, 1, 4, 2 gives badge 3 "1", badge 1 "2", badge 4 "3" and badge 2 "4".
                when (clickDataList.size) {
                    1 -> tvNum1.text = "1"

                    2 -> tvNum1.text = "2"

                    3 -> tvNum1.text = "3"

                    else -> {
                        // Any size of four or more lands here, so the listener is called with the
                        // joined characters, e.g. "x7Qm".
                        tvNum1.text = "4"
                        onDismissClickListener?.onDismiss(getData())
                    }

                }
            }

            1 -> {
                tvNum2.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.color_13d))
                when (clickDataList.size) {
                    1 -> tvNum2.text = "1"

                    2 -> tvNum2.text = "2"

                    3 -> tvNum2.text = "3"
                    else -> {
                        tvNum2.text = "4"
                        onDismissClickListener?.onDismiss(getData())
                    }

                }
            }

            2 -> {
                tvNum3.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.color_13d))
                when (clickDataList.size) {
                    1 -> tvNum3.text = "1"

                    2 -> tvNum3.text = "2"

                    3 -> tvNum3.text = "3"
                    else -> {
                        tvNum3.text = "4"
                        onDismissClickListener?.onDismiss(getData())
                    }

                }
            }

            3 -> {
                tvNum4.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.color_13d))
                when (clickDataList.size) {
                    1 -> tvNum4.text = "1"

                    2 -> tvNum4.text = "2"

                    3 -> tvNum4.text = "3"
                    else -> {
                        tvNum4.text = "4"
                        onDismissClickListener?.onDismiss(getData())
                    }

                }
            }
        }
    }

    /**
     * Clears every pick rather than just this tile's, so after it the user starts the sequence
     * again.
     */
    private fun onTextDelClick(
        textView: TextView, position: Int
    ) {

        val data = textView.text.toString()
        // Resetting all four flags means the next tap on any tile counts as a fresh add. The
        // calling listener then sets its own flag to false again.
        clickDataList.clear()
        isClick1 = false
        isClick2 = false
        isClick3 = false
        isClick4 = false

        // Badge tints go transparent, and badge text is cleared only by release().
        tvNum1.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum2.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum3.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum4.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))

        // 正向删除
        val index = clickDataList.indexOf(data)
        if (index == -1) {
            return
        }

        // 需要减去一条
        clickDataList.removeAt(index)
    }


    /**
     * 初始化布局
     */
    private fun initLayout() {

        // Needs at least four colours and at least four characters, or the indexing below throws.
        // init fills colorList; release() leaves it, so initLayout can run again.
        colorList.shuffle()
        // Only the first four characters of the shuffled list are shown, so longer content shows a
        // random four of them.
        charList.shuffle()
        tvValidateView1.text = charList[0].toString()
        tvValidateView2.text = charList[1].toString()
        tvValidateView3.text = charList[2].toString()
        tvValidateView4.text = charList[3].toString()


        // nextInt excludes its upper bound, so X offsets fall in -30..29 px and Y offsets in
        // -80..79 px.
        tvValidateView1.translationX = Random.nextInt(-30, 30).toFloat()
        tvValidateView2.translationX = Random.nextInt(-30, 30).toFloat()

        tvValidateView3.translationX = Random.nextInt(-30, 30).toFloat()

        tvValidateView4.translationX = Random.nextInt(-30, 30).toFloat()


        tvValidateView1.translationY = Random.nextInt(-80, 80).toFloat()

        tvValidateView2.translationY = Random.nextInt(-80, 80).toFloat()

        tvValidateView3.translationY = Random.nextInt(-80, 80).toFloat()

        tvValidateView4.translationY = Random.nextInt(-80, 80).toFloat()

        // Rotation is applied to the characters only, and the badges keep their upright
        // orientation.
        tvValidateView1.rotation = Random.nextInt(-180, 180).toFloat()

        tvValidateView2.rotation = Random.nextInt(-180, 180).toFloat()

        tvValidateView3.rotation = Random.nextInt(-180, 180).toFloat()

        tvValidateView4.rotation = Random.nextInt(-180, 180).toFloat()
        // After the shuffle, the colours pair with tiles in a new random order each round.
        tvValidateView1.setTextColor(colorList[0])
        tvValidateView2.setTextColor(colorList[1])
        tvValidateView3.setTextColor(colorList[2])
        tvValidateView4.setTextColor(colorList[3])

        // Each badge copies its character's offset so it stays over the character it numbers.
        tvNum1.translationX = tvValidateView1.translationX
        tvNum1.translationY = tvValidateView1.translationY

        tvNum2.translationX = tvValidateView2.translationX
        tvNum2.translationY = tvValidateView2.translationY

        tvNum3.translationX = tvValidateView3.translationX
        tvNum3.translationY = tvValidateView3.translationY

        tvNum4.translationX = tvValidateView4.translationX
        tvNum4.translationY = tvValidateView4.translationY



        // Asks for a fresh layout and redraw of the moved and recoloured views and of this
        // container.
        tvValidateView1.requestLayout()
        tvValidateView2.requestLayout()
        tvValidateView3.requestLayout()
        tvValidateView4.requestLayout()
        tvValidateView1.invalidate()
        tvValidateView2.invalidate()
        tvValidateView3.invalidate()
        tvValidateView4.invalidate()
        this.requestLayout()
        this.invalidate()

        // Each listener toggles its tile. Calling initLayout() again replaces these listeners
        // instead of stacking them, and until the first submitData() no tile responds to taps.
        clickLayout1.setOnClickListener {

            if (!isClick1) {
                onTextAddClick(tvValidateView1, 0)
                isClick1 = true
            } else {
                onTextDelClick(tvValidateView1, 0)
                isClick1 = false
            }

        }

        clickLayout2.setOnClickListener {

            if (!isClick2) {
                onTextAddClick(tvValidateView2, 1)
                isClick2 = true
            } else {
                onTextDelClick(tvValidateView2, 1)
                isClick2 = false
            }
        }

        clickLayout3.setOnClickListener {

            if (!isClick3) {
                onTextAddClick(tvValidateView3, 2)
                isClick3 = true
            } else {
                onTextDelClick(tvValidateView3, 2)
                isClick3 = false
            }
        }

        clickLayout4.setOnClickListener {
            if (!isClick4) {
                onTextAddClick(tvValidateView4, 3)
                isClick4 = true
            } else {
                onTextDelClick(tvValidateView4, 3)
                isClick4 = false
            }
        }
    }


    /**
     * 提交数据
     */
    fun submitData(content: String) {
        // content must hold at least four characters, because initLayout() indexes charList[0..3].
        this.content = content
        this.charList = content.toMutableList()
        initLayout()
    }

    /**
     * 获取数据
     */
    fun getData(): String {
        // Logs the raw list before it is flattened.
        Log.i(TAG, "clickDataList=${clickDataList.toString()}")
        // List toString gives "[x, 7, Q, m]", and removing brackets, spaces and commas leaves
        // "x7Qm".
        return clickDataList.toString().replace("[", empty).replace(" ", empty).replace(
            "]",
            empty
        ).replace(" ", empty).replace(",", empty).replace(" ", empty)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDismissClickListener(onDismissClickListener: OnDismissClickListener) {
        this.onDismissClickListener = onDismissClickListener
    }


    /**
     * Called from onTextAddClick() on the fourth pick with the picked characters in tap order.
     */
    interface OnDismissClickListener {
        fun onDismiss(content: String)
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating to round, e.g. 10 dp at density
     * 2.0 gives 20.5, so 20 px.
     */
    fun dp2px(dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * release() leaves the isClick flags set, so the following onTextDelClick() call is what
     * resets them.
     */
    fun refresh() {
        release()
        onTextDelClick(tvValidateView1, 0)
    }

    /**
     * Clears picks, badge numbers and tints, and stored text, but keeps the tiles' characters,
     * positions and listeners. A new submitData() reshuffles them.
     */
    fun release() {
        this.clearAnimation()
        clickDataList.clear()

        tvNum1.text = empty
        tvNum2.text = empty
        tvNum3.text = empty
        tvNum4.text = empty

        tvNum1.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum2.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum3.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))
        tvNum4.backgroundTintList =
            ColorStateList.valueOf(context.resources.getColor(R.color.transparent))

        content = empty
        contentInit = empty
    }
}
