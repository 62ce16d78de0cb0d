/*
 * Binds an inflated Games Mania game layout: it looks up each required child by id, with one
 * nested null check per view, and builds a GamesManiaGameFragmentBinding from the views it keeps.
 * The lookups run in a fixed order. Before each lookup the id is stored in i (root level) or i2
 * (inside the puzzle dialog), so when a lookup returns null, control falls out of the nest and
 * reports that id's resource name through ErrorReporter.fail, then returns null. BINDER is the
 * shared function-reference instance that callers invoke with the root View.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.games_mania.presentation.views.GamesManiaDice;
import org.galtalin.games_mania.presentation.views.GamesManiaMapView;

public final class GamesManiaBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Singleton function reference of arity one; the owner class, name and signature describe
     * GamesManiaGameFragmentBinding.bind(View), and flags 0 go unchanged to FunctionReferenceImpl.
     */
    public static final GamesManiaBinder BINDER = new GamesManiaBinder(1, GamesManiaGameFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Lorg/galtalin/games_mania/databinding/GamesManiaGameFragmentBinding;", 0);

    /**
     * Forwards all reference metadata to FunctionReferenceImpl; the class adds no state of its
     * own, so the one BINDER instance can be shared.
     */
    public GamesManiaBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the root View of the inflated layout; any other type fails this
        // cast with ClassCastException before any lookup runs.
        View view = (View) obj;
        // Calling getClass on the view throws NullPointerException when it is null, so a null root
        // fails here rather than inside a lookup.
        view.getClass();
        // i always holds the id of the root-level view being looked up, and the fail call after
        // the nest turns it into a resource name; each new lookup must set i first, or the message
        // names the wrong view.
        int i = R.id.backgroundImage;
        // backgroundImage is only checked for presence and is not stored; if it is missing, the
        // whole nest is skipped and R.id.backgroundImage is reported. The cast also rejects a view
        // of another type with ClassCastException.
        if (((AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.backgroundImage)) != null) {
            i = R.id.bonusText;
            // bonusText is kept for the binding; like every kept view, it stays in a local until
            // the final constructor call.
            TextView bonusText = (TextView) ViewBindingUtils.findChildViewById(view, R.id.bonusText);
            if (bonusText != null) {
                i = R.id.dialogBonus;
                // A null dialogBonus jumps to the last fail call with i still set to
                // R.id.dialogBonus.
                LinearLayout dialogBonus = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.dialogBonus);
                if (dialogBonus != null) {
                    i = R.id.dialogContainer;
                    // dialogContainer and dialogDefault are both FrameLayouts looked up by their
                    // own ids; their order here only decides which one is reported if both are
                    // missing.
                    FrameLayout dialogContainer = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.dialogContainer);
                    if (dialogContainer != null) {
                        i = R.id.dialogDefault;
                        FrameLayout dialogDefault = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.dialogDefault);
                        if (dialogDefault != null) {
                            i = R.id.diceContainer;
                            // diceContainer must be a GamesManiaDice from the games_mania views
                            // package; a plain view with this id would fail the cast.
                            GamesManiaDice diceContainer = (GamesManiaDice) ViewBindingUtils.findChildViewById(view, R.id.diceContainer);
                            if (diceContainer != null) {
                                i = R.id.gamesManiaContainer;
                                // The gamesManiaContainer ConstraintLayout only has to exist; it
                                // is not passed to the binding.
                                if (((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.gamesManiaContainer)) != null) {
                                    i = R.id.gamesManiaTable;
                                    // gamesManiaTable must be a GamesManiaMapView and is passed to
                                    // the binding.
                                    GamesManiaMapView gamesManiaTable = (GamesManiaMapView) ViewBindingUtils.findChildViewById(view, R.id.gamesManiaTable);
                                    if (gamesManiaTable != null) {
                                        i = R.id.guideline3;
                                        // guideline3 through guideline6 are four presence-only
                                        // checks; a missing guideline stops the bind just like a
                                        // missing content view, and i names the first one that is
                                        // absent.
                                        if (((Guideline) ViewBindingUtils.findChildViewById(view, R.id.guideline3)) != null) {
                                            i = R.id.guideline4;
                                            if (((Guideline) ViewBindingUtils.findChildViewById(view, R.id.guideline4)) != null) {
                                                i = R.id.guideline5;
                                                if (((Guideline) ViewBindingUtils.findChildViewById(view, R.id.guideline5)) != null) {
                                                    i = R.id.guideline6;
                                                    if (((Guideline) ViewBindingUtils.findChildViewById(view, R.id.guideline6)) != null) {
                                                        i = R.id.imageBonus;
                                                        // imageBonus is the last root child looked up before
                                                        // the root itself is cast.
                                                        ImageView imageBonus = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.imageBonus);
                                                        if (imageBonus != null) {
                                                            // The root is cast only after imageBonus is found,
                                                            // so a missing earlier child reaches the fail call
                                                            // before this cast can throw ClassCastException.
                                                            ConstraintLayout binding = (ConstraintLayout) view;
                                                            i = R.id.pazzle;
                                                            // pazzle keeps that name and goes to the binding as
                                                            // an ImageView; if it is null, R.id.pazzle is
                                                            // reported, and by then the root cast above has
                                                            // already run.
                                                            ImageView pazzle = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.pazzle);
                                                            if (pazzle != null) {
                                                                i = R.id.progress;
                                                                // progress is a FrameLayout and the last plain root
                                                                // child; a missing one is reported before any puzzle
                                                                // child is examined.
                                                                FrameLayout progress = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.progress);
                                                                if (progress != null) {
                                                                    i = R.id.puzzleDialog;
                                                                    // puzzleDialog is fetched as a plain View; its
                                                                    // children are searched under it rather than under
                                                                    // the root, and it is cast to ConstraintLayout only
                                                                    // when the PuzzleDialogBinding is built.
                                                                    View puzzleDialog = ViewBindingUtils.findChildViewById(view, R.id.puzzleDialog);
                                                                    if (puzzleDialog != null) {
                                                                        // i2 does the job of i for lookups inside
                                                                        // puzzleDialog; failures there go to the fail call
                                                                        // right after this nest, using puzzleDialog's
                                                                        // resources and i2, and never reach the root-level
                                                                        // fail call.
                                                                        int i2 = R.id.fifthPuzzleStartLineVertical;
                                                                        // The vertical and horizontal guidelines of the
                                                                        // puzzle grid are presence-only checks; none of them
                                                                        // goes into PuzzleDialogBinding, but any one that is
                                                                        // missing still aborts the bind.
                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.fifthPuzzleStartLineVertical)) != null) {
                                                                            i2 = R.id.fifthPuzzleStartSecondLineVertical;
                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.fifthPuzzleStartSecondLineVertical)) != null) {
                                                                                i2 = R.id.firstLineConvexPuzzleHorizontal;
                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.firstLineConvexPuzzleHorizontal)) != null) {
                                                                                    i2 = R.id.firstPuzzleEndLineVertical;
                                                                                    // When several of these are missing, only the first
                                                                                    // one reached in this sequence is reported, because
                                                                                    // the nest is left at the first null.
                                                                                    if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.firstPuzzleEndLineVertical)) != null) {
                                                                                        i2 = R.id.firstPuzzleEndSecondLineVertical;
                                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.firstPuzzleEndSecondLineVertical)) != null) {
                                                                                            i2 = R.id.fourthPuzzleEndLineVertical;
                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.fourthPuzzleEndLineVertical)) != null) {
                                                                                                i2 = R.id.fourthPuzzleStartLineVertical;
                                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.fourthPuzzleStartLineVertical)) != null) {
                                                                                                    i2 = R.id.gamesManiaFirstLineFifthPuzzle;
                                                                                                    // The ids of the puzzle-piece images encode a line
                                                                                                    // (first to third) and a position (first to fifth);
                                                                                                    // each must be an ImageView, and the kept ones
                                                                                                    // become PuzzleDialogBinding arguments.
                                                                                                    ImageView gamesManiaFirstLineFifthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaFirstLineFifthPuzzle);
                                                                                                    if (gamesManiaFirstLineFifthPuzzle != null) {
                                                                                                        // First-line images are looked up in the order
                                                                                                        // fifth, first, fourth, second, third, which matches
                                                                                                        // the order in which they are passed to
                                                                                                        // PuzzleDialogBinding.
                                                                                                        i2 = R.id.gamesManiaFirstLineFirstPuzzle;
                                                                                                        ImageView gamesManiaFirstLineFirstPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaFirstLineFirstPuzzle);
                                                                                                        if (gamesManiaFirstLineFirstPuzzle != null) {
                                                                                                            i2 = R.id.gamesManiaFirstLineFourthPuzzle;
                                                                                                            ImageView gamesManiaFirstLineFourthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaFirstLineFourthPuzzle);
                                                                                                            if (gamesManiaFirstLineFourthPuzzle != null) {
                                                                                                                i2 = R.id.gamesManiaFirstLineSecondPuzzle;
                                                                                                                ImageView gamesManiaFirstLineSecondPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaFirstLineSecondPuzzle);
                                                                                                                if (gamesManiaFirstLineSecondPuzzle != null) {
                                                                                                                    i2 = R.id.gamesManiaFirstLineThirdPuzzle;
                                                                                                                    ImageView gamesManiaFirstLineThirdPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaFirstLineThirdPuzzle);
                                                                                                                    if (gamesManiaFirstLineThirdPuzzle != null) {
                                                                                                                        i2 = R.id.gamesManiaOk;
                                                                                                                        // gamesManiaOk must be a Button; it is passed to
                                                                                                                        // PuzzleDialogBinding right after the five
                                                                                                                        // first-line images.
                                                                                                                        Button gamesManiaOk = (Button) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaOk);
                                                                                                                        if (gamesManiaOk != null) {
                                                                                                                            i2 = R.id.gamesManiaSecondLineFifthPuzzle;
                                                                                                                            ImageView gamesManiaSecondLineFifthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaSecondLineFifthPuzzle);
                                                                                                                            // Second-line images follow the same pattern: a null
                                                                                                                            // result sends control to the puzzle fail call, with
                                                                                                                            // i2 naming the view.
                                                                                                                            if (gamesManiaSecondLineFifthPuzzle != null) {
                                                                                                                                i2 = R.id.gamesManiaSecondLineFirstPuzzle;
                                                                                                                                ImageView gamesManiaSecondLineFirstPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaSecondLineFirstPuzzle);
                                                                                                                                if (gamesManiaSecondLineFirstPuzzle != null) {
                                                                                                                                    i2 = R.id.gamesManiaSecondLineFourthPuzzle;
                                                                                                                                    ImageView gamesManiaSecondLineFourthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaSecondLineFourthPuzzle);
                                                                                                                                    if (gamesManiaSecondLineFourthPuzzle != null) {
                                                                                                                                        i2 = R.id.gamesManiaSecondLineSecondPuzzle;
                                                                                                                                        ImageView gamesManiaSecondLineSecondPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaSecondLineSecondPuzzle);
                                                                                                                                        if (gamesManiaSecondLineSecondPuzzle != null) {
                                                                                                                                            i2 = R.id.gamesManiaSecondLineThirdPuzzle;
                                                                                                                                            ImageView gamesManiaSecondLineThirdPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaSecondLineThirdPuzzle);
                                                                                                                                            if (gamesManiaSecondLineThirdPuzzle != null) {
                                                                                                                                                i2 = R.id.gamesManiaThirdLineFifthPuzzle;
                                                                                                                                                ImageView gamesManiaThirdLineFifthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaThirdLineFifthPuzzle);
                                                                                                                                                // Third-line images follow the same pattern; a view
                                                                                                                                                // with the right id but the wrong type fails the
                                                                                                                                                // cast instead of being reported as missing.
                                                                                                                                                if (gamesManiaThirdLineFifthPuzzle != null) {
                                                                                                                                                    i2 = R.id.gamesManiaThirdLineFirstPuzzle;
                                                                                                                                                    if (((ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaThirdLineFirstPuzzle)) != null) {
                                                                                                                                                        i2 = R.id.gamesManiaThirdLineFourthPuzzle;
                                                                                                                                                        ImageView gamesManiaThirdLineFourthPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaThirdLineFourthPuzzle);
                                                                                                                                                        if (gamesManiaThirdLineFourthPuzzle != null) {
                                                                                                                                                            i2 = R.id.gamesManiaThirdLineSecondPuzzle;
                                                                                                                                                            ImageView gamesManiaThirdLineSecondPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaThirdLineSecondPuzzle);
                                                                                                                                                            if (gamesManiaThirdLineSecondPuzzle != null) {
                                                                                                                                                                // gamesManiaThirdLineThirdPuzzle is the last image
                                                                                                                                                                // lookup; after it, the dialog checks only
                                                                                                                                                                // guidelines, text views and the inner layout.
                                                                                                                                                                i2 = R.id.gamesManiaThirdLineThirdPuzzle;
                                                                                                                                                                ImageView gamesManiaThirdLineThirdPuzzle = (ImageView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.gamesManiaThirdLineThirdPuzzle);
                                                                                                                                                                if (gamesManiaThirdLineThirdPuzzle != null) {
                                                                                                                                                                    i2 = R.id.lineBottom;
                                                                                                                                                                    // lineBottom through linePuzzleTop and lineTop are
                                                                                                                                                                    // further presence-only guidelines; a missing one
                                                                                                                                                                    // reports its own id through i2.
                                                                                                                                                                    if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.lineBottom)) != null) {
                                                                                                                                                                        i2 = R.id.lineConcavePuzzleHorizontal;
                                                                                                                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.lineConcavePuzzleHorizontal)) != null) {
                                                                                                                                                                            i2 = R.id.linePuzzleBottom;
                                                                                                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.linePuzzleBottom)) != null) {
                                                                                                                                                                                i2 = R.id.linePuzzleEnd;
                                                                                                                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.linePuzzleEnd)) != null) {
                                                                                                                                                                                    i2 = R.id.linePuzzleStart;
                                                                                                                                                                                    if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.linePuzzleStart)) != null) {
                                                                                                                                                                                        i2 = R.id.linePuzzleTop;
                                                                                                                                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.linePuzzleTop)) != null) {
                                                                                                                                                                                            i2 = R.id.lineTop;
                                                                                                                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.lineTop)) != null) {
                                                                                                                                                                                                i2 = R.id.puzzleTextviewFirstLine;
                                                                                                                                                                                                // The two puzzle TextViews are required and
                                                                                                                                                                                                // cast-checked as TextView, yet PuzzleDialogBinding
                                                                                                                                                                                                // receives neither.
                                                                                                                                                                                                if (((TextView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.puzzleTextviewFirstLine)) != null) {
                                                                                                                                                                                                    i2 = R.id.puzzleTextviewSecondLine;
                                                                                                                                                                                                    if (((TextView) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.puzzleTextviewSecondLine)) != null) {
                                                                                                                                                                                                        i2 = R.id.puzzleView;
                                                                                                                                                                                                        // puzzleView is a ConstraintLayout inside the dialog
                                                                                                                                                                                                        // that must exist; it is separate from the dialog
                                                                                                                                                                                                        // root that is cast at the binding step.
                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.puzzleView)) != null) {
                                                                                                                                                                                                            i2 = R.id.secondLineConcavePuzzleHorizontalBottom;
                                                                                                                                                                                                            // The remaining second-line and third-line
                                                                                                                                                                                                            // horizontal guidelines and the start and end
                                                                                                                                                                                                            // vertical lines complete the presence-only checks
                                                                                                                                                                                                            // on the grid.
                                                                                                                                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.secondLineConcavePuzzleHorizontalBottom)) != null) {
                                                                                                                                                                                                                i2 = R.id.secondLineConcavePuzzleHorizontalTop;
                                                                                                                                                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.secondLineConcavePuzzleHorizontalTop)) != null) {
                                                                                                                                                                                                                    i2 = R.id.secondLineConvexPuzzleHorizontalBottom;
                                                                                                                                                                                                                    if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.secondLineConvexPuzzleHorizontalBottom)) != null) {
                                                                                                                                                                                                                        i2 = R.id.secondPuzzleEndLineVertical;
                                                                                                                                                                                                                        // Each guideline is cast to androidx Guideline, so a
                                                                                                                                                                                                                        // different widget with the same id throws
                                                                                                                                                                                                                        // ClassCastException instead of being reported.
                                                                                                                                                                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.secondPuzzleEndLineVertical)) != null) {
                                                                                                                                                                                                                            i2 = R.id.secondPuzzleStartLineVertical;
                                                                                                                                                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.secondPuzzleStartLineVertical)) != null) {
                                                                                                                                                                                                                                i2 = R.id.thirdLineConvexPuzzleHorizontalTop;
                                                                                                                                                                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.thirdLineConvexPuzzleHorizontalTop)) != null) {
                                                                                                                                                                                                                                    i2 = R.id.thirdPuzzleEndLineVertical;
                                                                                                                                                                                                                                    if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.thirdPuzzleEndLineVertical)) != null) {
                                                                                                                                                                                                                                        i2 = R.id.thirdPuzzleEndSecondLineVertical;
                                                                                                                                                                                                                                        if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.thirdPuzzleEndSecondLineVertical)) != null) {
                                                                                                                                                                                                                                            i2 = R.id.thirdPuzzleStartLineVertical;
                                                                                                                                                                                                                                            if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.thirdPuzzleStartLineVertical)) != null) {
                                                                                                                                                                                                                                                i2 = R.id.thirdPuzzleStartSecondLineVertical;
                                                                                                                                                                                                                                                // thirdPuzzleStartSecondLineVertical is the last
                                                                                                                                                                                                                                                // required puzzle child; only once it is found is
                                                                                                                                                                                                                                                // the PuzzleDialogBinding built.
                                                                                                                                                                                                                                                if (((Guideline) ViewBindingUtils.findChildViewById(puzzleDialog, R.id.thirdPuzzleStartSecondLineVertical)) != null) {
                                                                                                                                                                                                                                                    // Arguments are positional: the dialog root cast to
                                                                                                                                                                                                                                                    // ConstraintLayout, then the first-line images in
                                                                                                                                                                                                                                                    // fifth, first, fourth, second, third order, the OK
                                                                                                                                                                                                                                                    // button, the second-line images in the same order,
                                                                                                                                                                                                                                                    // and four third-line images. Swapping locals here
                                                                                                                                                                                                                                                    // would compile and silently bind the wrong
                                                                                                                                                                                                                                                    // ImageView.
                                                                                                                                                                                                                                                    PuzzleDialogBinding puzzleDialog2 = new PuzzleDialogBinding((ConstraintLayout) puzzleDialog, gamesManiaFirstLineFifthPuzzle, gamesManiaFirstLineFirstPuzzle, gamesManiaFirstLineFourthPuzzle, gamesManiaFirstLineSecondPuzzle, gamesManiaFirstLineThirdPuzzle, gamesManiaOk, gamesManiaSecondLineFifthPuzzle, gamesManiaSecondLineFirstPuzzle, gamesManiaSecondLineFourthPuzzle, gamesManiaSecondLineSecondPuzzle, gamesManiaSecondLineThirdPuzzle, gamesManiaThirdLineFifthPuzzle, gamesManiaThirdLineFourthPuzzle, gamesManiaThirdLineSecondPuzzle, gamesManiaThirdLineThirdPuzzle);
                                                                                                                                                                                                                                                    // After the dialog is bound, control returns to
                                                                                                                                                                                                                                                    // root-level lookups, so i is set again, and a miss
                                                                                                                                                                                                                                                    // from here uses the fail call just below rather
                                                                                                                                                                                                                                                    // than the one after the puzzle nest.
                                                                                                                                                                                                                                                    i = R.id.win_text;
                                                                                                                                                                                                                                                    // win_text and winTextBonus are the last two
                                                                                                                                                                                                                                                    // required views; both are TextViews kept for the
                                                                                                                                                                                                                                                    // binding.
                                                                                                                                                                                                                                                    TextView winText = (TextView) ViewBindingUtils.findChildViewById(view, R.id.win_text);
                                                                                                                                                                                                                                                    if (winText != null) {
                                                                                                                                                                                                                                                        i = R.id.winTextBonus;
                                                                                                                                                                                                                                                        TextView winTextBonus = (TextView) ViewBindingUtils.findChildViewById(view, R.id.winTextBonus);
                                                                                                                                                                                                                                                        if (winTextBonus != null) {
                                                                                                                                                                                                                                                            // All thirteen constructor arguments are positional:
                                                                                                                                                                                                                                                            // the root ConstraintLayout, then the kept views in
                                                                                                                                                                                                                                                            // this order; reordering views of the same type,
                                                                                                                                                                                                                                                            // such as the FrameLayouts or TextViews, would
                                                                                                                                                                                                                                                            // compile and bind the wrong view.
                                                                                                                                                                                                                                                            return new GamesManiaGameFragmentBinding(binding, bonusText, dialogBonus, dialogContainer, dialogDefault, diceContainer, gamesManiaTable, imageBonus, pazzle, progress, puzzleDialog2, winText, winTextBonus);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    // Reached only when win_text or winTextBonus is
                                                                                                                                                                                                                                                    // missing; i holds whichever one was being looked
                                                                                                                                                                                                                                                    // up, and the method then returns null.
                                                                                                                                                                                                                                                    ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                                                                                                                                                                                    return null;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when any child inside puzzleDialog is
                                                                        // missing; the name comes from i2 through
                                                                        // puzzleDialog's resources, and the method returns
                                                                        // null without looking up win_text or winTextBonus.
                                                                        ErrorReporter.fail("Missing required view with ID: ".concat(puzzleDialog.getResources().getResourceName(i2)));
                                                                        return null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any root-level lookup from backgroundImage through puzzleDialog returns
        // null, with i naming that view; callers get either a complete binding or null after a
        // fail call, never a partial binding.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
