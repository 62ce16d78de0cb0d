/*
 * Binds an inflated test-section layout to a TestSectionBinding by looking up each required child
 * view by id in a fixed order and stopping at the first one that is missing. The shared BINDER
 * instance is a function reference that fits wherever a Function1 from View to binding is
 * expected. Its invoke casts the argument to View and, on success, passes the root cast to
 * LinearLayout together with the views it found to the binding constructor. The variable i holds
 * the id of the lookup in progress, so on failure the report names exactly the absent view.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightSwitch;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class TestSectionBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument; the owner, name and signature describe the
     * referenced bind method to the Kotlin reference machinery and do not change what invoke does.
     */
    public static final TestSectionBinder BINDER = new TestSectionBinder(1, TestSectionBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/feature/office/test_section/impl/databinding/FragmentTestSectionBinding;", 0);

    public TestSectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        // Calling getClass() makes a null view throw NullPointerException before any lookup.
        view2.getClass();
        // i is assigned before every lookup, starting with check_geo, so at whichever check fails
        // it still holds the id that was not found.
        int i = com.xslots.client.R.id.check_geo;
        SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.check_geo);
        if (switchCompat != null) {
            i = com.xslots.client.R.id.cmTitle;
            // The five middle-title cells are only checked for presence and never kept, because
            // the binding constructor takes no argument for them; a layout missing any of them
            // still fails binding.
            if (((DsCellMiddleTitle) ViewFinder.find(view2, com.xslots.client.R.id.cmTitle)) != null) {
                i = com.xslots.client.R.id.cmTitleAppGuid;
                if (((DsCellMiddleTitle) ViewFinder.find(view2, com.xslots.client.R.id.cmTitleAppGuid)) != null) {
                    i = com.xslots.client.R.id.cmTitleStageSupport;
                    if (((DsCellMiddleTitle) ViewFinder.find(view2, com.xslots.client.R.id.cmTitleStageSupport)) != null) {
                        i = com.xslots.client.R.id.cmTitleTestStageSupport;
                        if (((DsCellMiddleTitle) ViewFinder.find(view2, com.xslots.client.R.id.cmTitleTestStageSupport)) != null) {
                            i = com.xslots.client.R.id.cmTitleTestSupport;
                            if (((DsCellMiddleTitle) ViewFinder.find(view2, com.xslots.client.R.id.cmTitleTestSupport)) != null) {
                                i = com.xslots.client.R.id.crSwitch;
                                // The five right-switch cells come next, and each one found is
                                // kept and later passed to the binding in this same order.
                                DsCellRightSwitch dsCellRightSwitch = (DsCellRightSwitch) ViewFinder.find(view2, com.xslots.client.R.id.crSwitch);
                                if (dsCellRightSwitch != null) {
                                    i = com.xslots.client.R.id.crSwitchAppGuid;
                                    DsCellRightSwitch dsCellRightSwitch2 = (DsCellRightSwitch) ViewFinder.find(view2, com.xslots.client.R.id.crSwitchAppGuid);
                                    if (dsCellRightSwitch2 != null) {
                                        i = com.xslots.client.R.id.crSwitchStageSupport;
                                        DsCellRightSwitch dsCellRightSwitch3 = (DsCellRightSwitch) ViewFinder.find(view2, com.xslots.client.R.id.crSwitchStageSupport);
                                        if (dsCellRightSwitch3 != null) {
                                            i = com.xslots.client.R.id.crSwitchTestStageSupport;
                                            DsCellRightSwitch dsCellRightSwitch4 = (DsCellRightSwitch) ViewFinder.find(view2, com.xslots.client.R.id.crSwitchTestStageSupport);
                                            if (dsCellRightSwitch4 != null) {
                                                i = com.xslots.client.R.id.crSwitchTestSupport;
                                                DsCellRightSwitch dsCellRightSwitch5 = (DsCellRightSwitch) ViewFinder.find(view2, com.xslots.client.R.id.crSwitchTestSupport);
                                                if (dsCellRightSwitch5 != null) {
                                                    i = com.xslots.client.R.id.debug_console_switch;
                                                    // The debug console switch is the second
                                                    // SwitchCompat kept, after check_geo; the order of
                                                    // the switches matters because the binding
                                                    // constructor takes them by position.
                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.debug_console_switch);
                                                    if (switchCompat2 != null) {
                                                        i = com.xslots.client.R.id.navigationBar;
                                                        // The navigation bar is required like every other
                                                        // view; a layout without it fails here before any
                                                        // settings cell is looked up.
                                                        DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.find(view2, com.xslots.client.R.id.navigationBar);
                                                        if (dsNavigationBar != null) {
                                                            i = com.xslots.client.R.id.scLetterCell;
                                                            // Four settings cells follow: the letter cell and
                                                            // the toggle cell, each with an AppGuid counterpart,
                                                            // looked up in that interleaved order.
                                                            DsSettingsCell dsSettingsCell = (DsSettingsCell) ViewFinder.find(view2, com.xslots.client.R.id.scLetterCell);
                                                            if (dsSettingsCell != null) {
                                                                i = com.xslots.client.R.id.scLetterCellAppGuid;
                                                                DsSettingsCell dsSettingsCell2 = (DsSettingsCell) ViewFinder.find(view2, com.xslots.client.R.id.scLetterCellAppGuid);
                                                                if (dsSettingsCell2 != null) {
                                                                    i = com.xslots.client.R.id.scToggleCell;
                                                                    DsSettingsCell dsSettingsCell3 = (DsSettingsCell) ViewFinder.find(view2, com.xslots.client.R.id.scToggleCell);
                                                                    if (dsSettingsCell3 != null) {
                                                                        i = com.xslots.client.R.id.scToggleCellAppGuid;
                                                                        DsSettingsCell dsSettingsCell4 = (DsSettingsCell) ViewFinder.find(view2, com.xslots.client.R.id.scToggleCellAppGuid);
                                                                        if (dsSettingsCell4 != null) {
                                                                            i = com.xslots.client.R.id.second_test_server_switch;
                                                                            // Two more switches, the second test server and the
                                                                            // test-banner switch, are found here and passed as
                                                                            // the third and fourth SwitchCompat arguments.
                                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.second_test_server_switch);
                                                                            if (switchCompat3 != null) {
                                                                                i = com.xslots.client.R.id.show_only_test_banner;
                                                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.show_only_test_banner);
                                                                                if (switchCompat4 != null) {
                                                                                    i = com.xslots.client.R.id.test_button_check;
                                                                                    // The single MaterialButton sits between the banner
                                                                                    // switch and the last two switches in the
                                                                                    // constructor's argument order.
                                                                                    MaterialButton materialButton = (MaterialButton) ViewFinder.find(view2, com.xslots.client.R.id.test_button_check);
                                                                                    if (materialButton != null) {
                                                                                        i = com.xslots.client.R.id.test_casino_switch;
                                                                                        SwitchCompat switchCompat5 = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.test_casino_switch);
                                                                                        if (switchCompat5 != null) {
                                                                                            i = com.xslots.client.R.id.test_server_switch;
                                                                                            SwitchCompat switchCompat6 = (SwitchCompat) ViewFinder.find(view2, com.xslots.client.R.id.test_server_switch);
                                                                                            if (switchCompat6 != null) {
                                                                                                i = com.xslots.client.R.id.tfAppGuid;
                                                                                                // The two text fields, AppGuid first and then
                                                                                                // letters, are the last required inputs before the
                                                                                                // version label.
                                                                                                DsTextField dsTextField = (DsTextField) ViewFinder.find(view2, com.xslots.client.R.id.tfAppGuid);
                                                                                                if (dsTextField != null) {
                                                                                                    i = com.xslots.client.R.id.tfLetters;
                                                                                                    DsTextField dsTextField2 = (DsTextField) ViewFinder.find(view2, com.xslots.client.R.id.tfLetters);
                                                                                                    if (dsTextField2 != null) {
                                                                                                        i = com.xslots.client.R.id.version;
                                                                                                        // The version label is the final lookup, and a
                                                                                                        // binding is returned only when it and every earlier
                                                                                                        // view were found.
                                                                                                        TextView textView = (TextView) ViewFinder.find(view2, com.xslots.client.R.id.version);
                                                                                                        if (textView != null) {
                                                                                                            // The root is cast to LinearLayout without a check,
                                                                                                            // so a root of another type throws
                                                                                                            // ClassCastException here instead of reaching the
                                                                                                            // error report.
                                                                                                            return new TestSectionBinding((LinearLayout) view2, switchCompat, dsCellRightSwitch, dsCellRightSwitch2, dsCellRightSwitch3, dsCellRightSwitch4, dsCellRightSwitch5, switchCompat2, dsNavigationBar, dsSettingsCell, dsSettingsCell2, dsSettingsCell3, dsSettingsCell4, switchCompat3, switchCompat4, materialButton, switchCompat5, switchCompat6, dsTextField, dsTextField2, textView);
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
        // Reached from the first failed lookup. For example, if scToggleCell is absent, i still
        // holds its id, getResourceName turns it into the full resource name for the message, and
        // no later lookup is made. The error is reported and null is returned instead of an
        // exception being thrown.
        ErrorReporter.report("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
        return null;
    }
}
