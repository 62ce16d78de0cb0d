package app.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld

/** Content of an action dialog: an optional animation, the title, the message and a checker. */
class DialogContentView(context: Context) : LinearLayout(context) {

    private val animationView = LottieAnimationView(context).apply { visibility = View.GONE }
    private val titleView = AppCompatTextView(context)
    private val messageView = AppCompatTextView(context)
    private val checker = DsCheckBoxOld(context)

    init {
        orientation = VERTICAL
        addView(animationView)
        addView(titleView)
        addView(messageView)
        addView(checker)
    }

    fun getChecker(): DsCheckBoxOld = checker

    /** Shows [lottieAnimation] (a raw resource) when it is not 0. */
    fun bind(lottieAnimation: Int, title: CharSequence?, message: CharSequence?, checkerText: CharSequence?) {
        animationView.visibility = if (lottieAnimation != 0) View.VISIBLE else View.GONE
        if (lottieAnimation != 0) {
            animationView.setAnimation(lottieAnimation)
            animationView.playAnimation()
        }
        bind(title, message, checkerText)
    }

    /** Empty texts hide their views; the checker shows only with a text. */
    fun bind(title: CharSequence?, message: CharSequence?, checkerText: CharSequence?) {
        titleView.show(title)
        messageView.show(message)
        checker.text = checkerText
        checker.visibility = if (checkerText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun AppCompatTextView.show(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
