/*
 * Builds Android dialogs for an activity: plain messages, a text-input prompt, a custom view, a
 * rating-and-feedback dialog and clickable item lists. Each method does nothing when its activity
 * is null (for the feedback dialog, the fragment's activity), and those returning a dialog then
 * return null. Apart from the feedback dialog, they only create the AlertDialog and leave showing
 * it to the caller. Message and item dialogs ask the shared containerFactory for an extra view,
 * passing this instance's fullScreen flag, while the cancelable field is read only by the message
 * dialog.
 */
package app.media.extract

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.R
import app.config.AppConfig
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.stepstone.apprating.AppRatingDialog
import com.stepstone.apprating.AppRatingDialogFragment
import com.stepstone.apprating.common.Preconditions

//Dialog 的封装
class AppDialogHelper {

    /**
     * containerFactory lives in the companion, so replacing it changes the extra view for every
     * helper instance; returning null means no extra view is added.
     */
    companion object {
        //为对话框提供附加的 View，参数为 activity 和 fullScreen
        var containerFactory: (Activity, Boolean) -> ViewGroup? = ContainerFactory
    }

    /**
     * Read only by the message and item dialogs, as the second argument to containerFactory;
     * showFeedbackDialog takes its own fullScreen parameter instead.
     */
    @JvmField
    var fullScreen = false

    /** Whether the message dialogs close on back and outside taps. */
    @JvmField
    var cancelable = true

    //log
    var updateQueue = EventLogger("update")

    /**
     * A null activity skips everything, including the log entry.
     */
    fun launchIntent(activity: Activity?, intent: Intent) {

        activity?.also {

            try {

                // One LaunchTask is logged per call, before the runnable is handed to the UI
                // thread.
                updateQueue.log(LaunchTask(this, it, intent))

                val t1 = Ref.ObjectRef<Activity?>()
                t1.element = null
                it.runOnUiThread(LaunchRunnable(t1, it, this, it, intent))

            } catch (e: ActivityNotFoundException) {
                // On an ActivityNotFoundException reaching this block, a message from AppResources
                // is shown instead.
                MessageHelper.show(AppResources.activityNotFound)
            }

        }

    }

    /**
     * The returned dialog is created but not shown; the caller must call show() on it and must
     * handle null when activity is null.
     */
    fun showMessageDialog(activity: Activity?, title: String, msg: String): AlertDialog? {
        var alertDialog: AlertDialog? = null
        activity?.also {
            val builder = AlertDialog.Builder(it)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle(title)
            builder.setMessage(msg)
            builder.setCancelable(cancelable)
            // The container becomes the dialog's custom view below the title and message; a null
            // result leaves the dialog with text only.
            val container = containerFactory(it, fullScreen)
            if (container != null) {
                builder.setView(container)
            }
            alertDialog = builder.create()
        }
        return alertDialog
    }

    /**
     * When text is null the EditText is still built and handed to the confirm listener, but it is
     * never added to the dialog, so only title, message and buttons appear.
     */
    fun showInputDialog(
            activity: Activity?,
            title: String,
            msg: String,
            positiveTitle: String,
            text: String?,
            onDone: (String) -> Unit): AlertDialog? {
        var alertDialog: AlertDialog? = null
        activity?.also {
            // The holder carries the EditText into InputConfirmListener, which is built before the
            // field is placed in the layout.
            val t1 = Ref.ObjectRef<EditText?>()
            //构造 edit
            val rootView = LayoutInflater.from(it).inflate(R.layout.view_edit, null)
            // The cast requires the root of view_edit to be an EditText; any other root throws
            // ClassCastException here.
            val e = rootView as EditText
            e.setText(text ?: "")
            e.setTextColor(AppResources.color(R.color.white))
            t1.element = e
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
            builder.setMessage(msg)
            //确认
            val onClickListener = InputConfirmListener(t1, text, title, positiveTitle, onDone)
            builder.setPositiveButton(positiveTitle, onClickListener)
            //放弃
            builder.setNegativeButton(R.string.action_cancel, InputCancelListener)
            // Only a non-null text places the field in the dialog, wrapped in a LinearLayout
            // padded equally on all four sides.
            if (text != null) {
                val llRoot = LinearLayout(it)
                llRoot.addView(t1.element)
                // In Android layout params -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the field
                // fills the width and wraps its height.
                t1.element!!.layoutParams = LinearLayout.LayoutParams(-1, -2)
                // toInt drops any fraction, so a padding of 12.5 becomes 12 pixels.
                val l = AppResources.padding().toInt()
                llRoot.setPadding(l, l, l, l)
                builder.setView(llRoot)
            }
            alertDialog = builder.create()
        }
        return alertDialog
    }

    /**
     * The cancelable parameter shadows the field, so the helper's own cancelable setting has no
     * effect here; a null view gives an empty dialog.
     */
    fun showViewDialog(activity: Activity?, view: View?, cancelable: Boolean): AlertDialog? {
        var dialog: AlertDialog? = null
        activity?.also {
            val builder = AlertDialog.Builder(it)
            view?.also {
                builder.setView(it)
            }
            builder.setCancelable(cancelable)
            dialog = builder.create()
        }
        return dialog
    }

    /**
     * Unlike the other methods this one shows the dialog immediately through the activity's
     * support fragment manager; fullScreen here only decides whether the comment input is enabled.
     */
    fun showFeedbackDialog(fragment: me.yokeyword.fragmentation.SupportFragment, fullScreen: Boolean) {

        fragment.activity?.also {

            val data = AppRatingDialog.Builder.Data()
            // The checks on string literals cannot fail; the ones that depend on runtime values
            // are the numberOfStars check and the rate-content check.
            Preconditions.checkArgument(!TextUtils.isEmpty("FeedBack"), "text cannot be empty")
            data.positiveButtonText.text = "FeedBack"
            data.positiveButtonText.textResId = 0
            Preconditions.checkArgument(!TextUtils.isEmpty("Cancel"), "text cannot be empty")
            data.negativeButtonText.text = "Cancel"
            data.negativeButtonText.textResId = 0
            Preconditions.checkArgument(!TextUtils.isEmpty("Later"), "text cannot be empty")
            data.neutralButtonText.text = "Later"
            data.neutralButtonText.textResId = 0
            // Five notes, within the limit of six checked below; the list is copied into an
            // ArrayList for the data object.
            val list = listOf("Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!").toList()
            Preconditions.checkNotNull(list, "list cannot be null")
            Preconditions.checkArgument(!list.isEmpty(), "list cannot be empty")
            Preconditions.checkArgument(list.size <= 6, "size of the list can be maximally 6")
            data.noteDescriptions = ArrayList(list)
            // The default rating 2 passes only while data.numberOfStars is at least 2.
            Preconditions.checkArgument(2 <= data.numberOfStars, "default rating value should be between 0 and " + data.numberOfStars)
            data.defaultRating = 2
            Preconditions.checkArgument(!TextUtils.isEmpty("FeedBack"), "title cannot be empty")
            data.title.text = "FeedBack"
            data.title.textResId = 0
            Preconditions.checkArgument(!TextUtils.isEmpty("Give us some suggestions for optimizing the product"),
                "description cannot be empty")
            data.description.text = "Give us some suggestions for optimizing the product"
            data.description.textResId = 0
            data.commentInputEnabled = fullScreen
            // Only non-empty rate content becomes the default comment; otherwise the comment stays
            // at its default in Data.
            if (AppConfig.cfgApp.getRateContent().isNotEmpty()) {
                val comment = AppConfig.cfgApp.getRateContent()
                Preconditions.checkArgument(!TextUtils.isEmpty(comment), "comment cannot be empty")
                data.defaultComment.text = comment
                data.defaultComment.textResId = 0
            }
            data.starColorResId = R.color.colorAccent
            data.noteDescriptionTextColor = R.color.colorAccentGaryLight
            data.titleTextColorResId = R.color.colorAccentGary
            data.descriptionTextColorResId = R.color.colorAccentGary
            Preconditions.checkArgument(!TextUtils.isEmpty("Please write your suggestions here ..."), "hint cannot be empty")
            data.hint.text = "Please write your suggestions here ..."
            data.hint.textResId = 0
            data.hintTextColorResId = R.color.colorAccentGaryLight
            data.commentTextColorResId = R.color.colorAccentGary
            data.commentBackgroundColorResId = R.color.colorDarkAlphaLitter
            // With both flags false, the back button and outside touches should not dismiss the
            // dialog.
            data.cancelable = false
            data.canceledOnTouchOutside = false
            Preconditions.checkNotNull(it, "FragmentActivity cannot be null")
            val dialog = AppRatingDialogFragment.newInstance(data)
            // The fragment is registered as target with request code 50; any code reading the
            // result by request code must use the same value.
            dialog.setTargetFragment(fragment, 50)
            dialog.show(it.supportFragmentManager, "")

        }

    }

    /**
     * Each item click gives AlertDialog's item index, which StringItemClickListener receives along
     * with this helper, the items, onClick and the activity.
     */
    fun showTextItemsDialog(
        activity: Activity?,
        onClick: (Int) -> Any?,
        arrayList: Array<CharSequence>): AlertDialog? {
        var dialog: AlertDialog? = null
        activity?.also {

            val builder = AlertDialog.Builder(it)
            builder.setItems(arrayList, StringItemClickListener(this, arrayList, onClick, it))
            val container = containerFactory(it, fullScreen)
            if (container != null) {
                builder.setView(container)
            }
            dialog = builder.create()
        }
        return dialog

    }

    /**
     * Same as showTextItemsDialog but takes the items as varargs, so callers can list them inline.
     */
    fun showStringItemsDialog(
        activity: Activity?,
        onClick: (Int) -> Any?,
        vararg dd: CharSequence): AlertDialog? {
        var dialog: AlertDialog? = null
        activity?.also {
            val builder = AlertDialog.Builder(it)
            builder.setItems(dd, StringItemClickListener(this, dd, onClick, it))
            val container = containerFactory(it, fullScreen)
            if (container != null) {
                builder.setView(container)
            }
            dialog = builder.create()
        }
        return dialog
    }

}
