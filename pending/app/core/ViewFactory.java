/*
 * A Function0 whose invoke produces a different object for each caseIndex, which is fixed at
 * construction along with the Context each case uses. Cases 0 to 3 and 8 to 16 build themed views.
 * Cases 4, 17 and 18 return sizes or a Paint taken from dimension resources. Cases 5 and 6 return
 * data store files, 19 and 21 return the Resources, and 20 returns a size computed from the
 * display width. Case 7 restarts the app through PhoenixActivity. Any other index calls
 * onBackPressed when the context is an Activity. Views and Paints are built fresh on every invoke.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.processphoenix.PhoenixActivity;
import com.xslots.client.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.bonus_games.impl.lottery.presentation.views.ErasableView;
import org.galtalin.resident.presentation.views.ResidentSafeLineView;
import org.galtalin.ui_core.viewcomponents.views.RadialProgressView;
import org.galtalin.ui_core.viewcomponents.views.SwipeBackLayout;
import org.galtalin.uikit.components.cells.DsMenuCell;
import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;
import org.galtalin.uikit.components.separator.DsSeparator;

public final class ViewFactory implements Function0 {
    /**
     * Selects the branch in invoke; an index outside 0 to 21 falls to the default back-press
     * branch.
     */
    public final int caseIndex;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null unless case 7 finds a launch intent, and only that case returns it.
        Object unitCore = null;
        switch (this.caseIndex) {
            case 0: {
                int stable = DsLottieEmpty.$stable;
                Context context = this.context;
                LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
                // Cases 0 to 2 each set a generated id and a DsLottieEmpty tag naming the part, so
                // the three parts of the same component differ by tag.
                lottieAnimationView.setId(ViewUtils.generateViewId());
                lottieAnimationView.setTag("DsLottieEmpty.LottieAnimationViewTag");
                lottieAnimationView.setRepeatCount(-1);
                int sdkInt = Build.VERSION.SDK_INT;
                // On SDK levels 26 and 27 the view is forced to software rendering; every other
                // level leaves the choice to AUTOMATIC.
                lottieAnimationView.setRenderMode(sdkInt == 26 || sdkInt == 27 ? LottieRenderMode.SOFTWARE : LottieRenderMode.AUTOMATIC);
                return lottieAnimationView;
            }
            case 1: {
                int stable = DsLottieEmpty.$stable;
                Context context = this.context;
                AppCompatImageView appCompatImageView = new AppCompatImageView(context);
                appCompatImageView.setId(ViewUtils.generateViewId());
                appCompatImageView.setTag("DsLottieEmpty.IconViewTag");
                appCompatImageView.setVisibility(8);
                // The icon is tinted with a color resolved from the uikitSecondary60 theme
                // attribute of this context, so it follows the active theme.
                appCompatImageView.setImageTintList(ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary60, context)));
                appCompatImageView.setImageResource(R.drawable.ic_glyph_circle_favourite);
                return appCompatImageView;
            }
            case 2: {
                int stable = DsLottieEmpty.$stable;
                Context context = this.context;
                AppCompatTextView appCompatTextView = new AppCompatTextView(context);
                appCompatTextView.setId(ViewUtils.generateViewId());
                appCompatTextView.setTag("DsLottieEmpty.TitleViewTag");
                appCompatTextView.setVisibility(8);
                appCompatTextView.setTextAlignment(4);
                TextAppearances.setTextAppearance(appCompatTextView, R.style.TextStyle_Title_Medium_S_TextPrimary);
                return appCompatTextView;
            }
            case 3: {
                int stable = DsMenuCell.$stable;
                Context context = this.context;
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.ic_glyph_sand_clock);
                // Case 3 builds a sand clock icon whose color filter comes from the
                // uikitSecondary20 theme attribute. Unlike cases 0 to 2, it gets no id or tag.
                imageView.setColorFilter(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary20, context));
                return imageView;
            }
            case 4: {
                Bitmap bitmap = ErasableView.BITMAP;
                // getDimension returns a float, and the cast truncates it toward zero, so 10.5
                // becomes 10. Cases 17 and 18 use getDimensionPixelSize instead, which rounds.
                return Integer.valueOf((int) this.context.getResources().getDimension(R.dimen.space_4));
            }
            case 5: {
                // Cases 5 and 6 resolve data store files from this context under fixed relative
                // names, and pass each File to Checks.checkNotNull before returning it.
                File file = NetworkUtils.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                Checks.checkNotNull(file);
                return file;
            }
            case 6: {
                File file = NetworkUtils.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                Checks.checkNotNull(file);
                return file;
            }
            case 7: {
                Context context = this.context;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                // Uses the leanback launch intent on devices that report the leanback feature. It
                // falls back to the normal launch intent when that feature is absent or its lookup
                // yields null.
                Intent launchIntentForPackage = packageManager.hasSystemFeature("android.software.leanback") ? packageManager.getLeanbackLaunchIntentForPackage(packageName) : null;
                if (launchIntentForPackage == null) {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                }
                if (launchIntentForPackage != null) {
                    // The launch intent is wrapped in a one-element array and then in an
                    // ArrayList, the form that putParcelableArrayListExtra takes.
                    Intent[] intents = {launchIntentForPackage};
                    intents[0].addFlags(268468224);
                    Intent intent = new Intent(context, PhoenixActivity.class);
                    intent.addFlags(268435456);
                    // PhoenixActivity is started with the intents to relaunch and the current
                    // process id as extras. unitCore becomes Unit only after startActivity
                    // returns.
                    intent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intents)));
                    intent.putExtra("phoenix_main_process_pid", android.os.Process.myPid());
                    context.startActivity(intent);
                    unitCore = Unit.INSTANCE;
                } else {
                    // With no launch intent, the error call gets a message naming the package; if
                    // that call returns, this case returns null.
                    CoroutineErrors.error(StringFormatter.concat("Unable to determine default activity for ", packageName, ". Does an activity specify the DEFAULT category in its intent filter?"));
                }
                return unitCore;
            }
            case 8: {
                Context context = this.context;
                TextView textView = new TextView(context);
                textView.setId(ViewUtils.generateViewId());
                // Cases 8, 9, 11, 12 and 13 build text views told apart by their tag strings.
                // Cases 12 and 13 limit their labels to two lines, cut off with an ellipsis at the
                // end.
                textView.setTag("alertTitle");
                TextAppearances.setTextAppearance(textView, R.style.TextStyle_Title_Medium_M_Primary);
                textView.setTextAlignment(4);
                return textView;
            }
            case 9: {
                Context context = this.context;
                TextView textView = new TextView(context);
                textView.setId(ViewUtils.generateViewId());
                textView.setTag("alertMessage");
                textView.setTextAlignment(4);
                TextAppearances.setTextAppearance(textView, R.style.TextStyle_Headline_Regular_TextPrimary);
                return textView;
            }
            case 10: {
                DsCheckBoxOld dsCheckBoxOld = new DsCheckBoxOld(this.context);
                dsCheckBoxOld.setId(ViewUtils.generateViewId());
                // The checkbox's tag is the R.id.checker resource id boxed as an Integer, not a
                // string as in the other cases.
                dsCheckBoxOld.setTag(Integer.valueOf(R.id.checker));
                return dsCheckBoxOld;
            }
            case 11: {
                Context context = this.context;
                TextView textView = new TextView(context);
                textView.setId(ViewUtils.generateViewId());
                // Unlike cases 8, 9, 12 and 13, this message view sets no text alignment.
                textView.setTag("alertCheckboxMessage");
                TextAppearances.setTextAppearance(textView, R.style.TextStyle_Headline_Regular_TextPrimary);
                return textView;
            }
            case 12: {
                Context context = this.context;
                TextView textView = new TextView(context);
                textView.setId(ViewUtils.generateViewId());
                textView.setTag("middleButton");
                TextAppearances.setTextAppearance(textView, R.style.TextStyle_Headline_Medium_Primary);
                textView.setTextAlignment(4);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            }
            case 13: {
                Context context = this.context;
                TextView textView = new TextView(context);
                textView.setId(ViewUtils.generateViewId());
                textView.setTag("bottomButton");
                TextAppearances.setTextAppearance(textView, R.style.TextStyle_Headline_Medium_Primary);
                textView.setTextAlignment(4);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            }
            case 14:
                // Cases 14, 15 and 16 each return a new DsSeparator built with identical
                // arguments.
                return new DsSeparator(this.context, null, 0, 6, null);
            case 15:
                return new DsSeparator(this.context, null, 0, 6, null);
            case 16:
                return new DsSeparator(this.context, null, 0, 6, null);
            case 17: {
                int zero = RadialProgressView.ZERO;
                // Case 17 builds a stroke Paint with round caps whose width is the space_4
                // dimension in pixels.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(this.context.getResources().getDimensionPixelSize(R.dimen.space_4));
                paint.setColor(-1);
                return paint;
            }
            case 18: {
                int zero = RadialProgressView.ZERO;
                // Case 18 returns the fifty dimension in pixels, boxed as an Integer.
                return Integer.valueOf(this.context.getResources().getDimensionPixelSize(R.dimen.fifty));
            }
            case 19:
                // Cases 19 and 21 both return this context's Resources.
                return this.context.getResources();
            case 20: {
                int initialIndex = ResidentSafeLineView.INITIAL_INDEX;
                Context context = this.context;
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                // Height is 20 percent of the screen width in integer arithmetic. For example,
                // 1080 px wide gives 21600 / 100 = 216, and 1081 px gives 21620 / 100 = 216 as
                // well.
                int height = (widthPixels * 20) / 100;
                return new ViewSize(widthPixels, height);
            }
            case 21:
                return this.context.getResources();
            default: {
                int stable = SwipeBackLayout.$stable;
                Context context = this.context;
                // In the default case, a Context that is not an Activity makes this a no-op that
                // still returns Unit.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ViewFactory(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }
}
