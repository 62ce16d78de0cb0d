/*
 * Acts as a two-argument Kotlin function whose behaviour is chosen by switchId, which is fixed at
 * construction. The layout cases take a LayoutInflater and a parent ViewGroup, inflate one item
 * layout, look up its required children in a fixed order and wrap them in a binding object. The
 * first child that is not found is reported by resource name, and null is returned instead of a
 * binding. Other cases take a Throwable and a String and either log them or only check them,
 * returning Unit. The remaining cases read a color scheme, apply a button style, choose an item
 * key or unwrap an int holder.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.xslots.client.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.components.accordion.DsAccordion;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightLabel;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.separator.DsSeparator;
import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit_aggregator.aggregatorTournamentsCardsNative.DSAggregatorTournamentCardsNative;

public final class ViewBindingFactory2 implements Function2 {
    /**
     * Picks the branch of invoke. It is set once in a constructor and never changed, so an
     * instance always takes the same branch.
     */
    public final int switchId;

    // Always selects case 24; the two-argument constructor selects any case.
    public ViewBindingFactory2(int i) {
        this.switchId = 24;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AgreementFieldBinding binding;
        TournamentCardsHolder binding8;
        AuthEntryPointMoreBinding binding9;
        LoginAuthEntryPointBinding binding10;
        // Each case casts both arguments to the types it expects. A caller must pair each switchId
        // with matching arguments, or a ClassCastException is thrown.
        switch (this.switchId) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                // Only the accordion child is required. If it is absent, the report names
                // R.id.accordion and the caller gets null.
                View inflate = BundleHelper.inflateView(inflater, parent, R.layout.item_social_accordion, parent, false);
                int i = R.id.accordion;
                DsAccordion accordion = (DsAccordion) ViewFinder.find(inflate, R.id.accordion);
                if (accordion == null) {
                    ViewErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    return null;
                }
                return new AccordionItemBinding((FrameLayout) inflate, accordion);
            case 1:
                LayoutInflater inflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                View inflate2 = BundleHelper.inflateView(inflater2, parent2, R.layout.account_data_shimmer_item_layout, parent2, false);
                // i2 starts as view1's id and is overwritten with the id of the first child that
                // is missing. Lookups stop at the first miss, so view2 is never looked up when
                // view1 is absent.
                int i2 = R.id.view1;
                DsShimmerView view1 = (DsShimmerView) ViewFinder.find(inflate2, R.id.view1);
                if (view1 == null) {
                    i2 = R.id.view1;
                } else {
                    DsShimmerView view2 = (DsShimmerView) ViewFinder.find(inflate2, R.id.view2);
                    if (view2 == null) {
                        i2 = R.id.view2;
                    } else {
                        // view1 and view2 are only checked for presence; the binding keeps just
                        // the root and the constant 0.
                        return new ShimmerBinding2((ConstraintLayout) inflate2, 0);
                    }
                }
                ViewErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                return null;
            case 2:
                LayoutInflater inflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                View inflate3 = BundleHelper.inflateView(inflater3, parent3, R.layout.item_account, parent3, false);
                int i4 = R.id.accountId;
                DsCellMiddleTitle accountId = (DsCellMiddleTitle) ViewFinder.find(inflate3, R.id.accountId);
                if (accountId == null) {
                    i4 = R.id.accountId;
                } else {
                    // The root is cast to DsSettingsCell only after accountId is found, so a root
                    // of another type fails with ClassCastException rather than a missing-view
                    // report.
                    DsSettingsCell dsSettingsCell = (DsSettingsCell) inflate3;
                    DsCellLeftIcon avatarPlaceholder = (DsCellLeftIcon) ViewFinder.find(inflate3, R.id.avatarPlaceholder);
                    if (avatarPlaceholder == null) {
                        i4 = R.id.avatarPlaceholder;
                    } else {
                        // For example, if accountId and avatarPlaceholder are present but
                        // iconCheck is missing, i4 becomes R.id.iconCheck, sellSeparator is never
                        // looked up, and the message names iconCheck.
                        DsCellRightLabel iconCheck = (DsCellRightLabel) ViewFinder.find(inflate3, R.id.iconCheck);
                        if (iconCheck == null) {
                            i4 = R.id.iconCheck;
                        } else {
                            DsSeparator sellSeparator = (DsSeparator) ViewFinder.find(inflate3, R.id.sellSeparator);
                            if (sellSeparator == null) {
                                i4 = R.id.sellSeparator;
                            } else {
                                return new AccountItemBinding(dsSettingsCell, accountId, avatarPlaceholder, iconCheck, sellSeparator);
                            }
                        }
                    }
                }
                ViewErrorReporter.report("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
                return null;
            case 3:
                LayoutInflater inflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                View inflate4 = BundleHelper.inflateView(inflater4, parent4, R.layout.item_account_wallet, parent4, false);
                int i8 = R.id.account_balance_value;
                // Six children are required, checked in the order of the binding constructor's
                // arguments. The root is cast to ConstraintLayout only once all of them are found.
                DsCellRightLabel accountBalanceValue = (DsCellRightLabel) ViewFinder.find(inflate4, R.id.account_balance_value);
                if (accountBalanceValue == null) {
                    i8 = R.id.account_balance_value;
                } else {
                    DsCellMiddleTitle accountName = (DsCellMiddleTitle) ViewFinder.find(inflate4, R.id.account_name);
                    if (accountName == null) {
                        i8 = R.id.account_name;
                    } else {
                        DsSettingsCell cellAccount = (DsSettingsCell) ViewFinder.find(inflate4, R.id.cell_account);
                        if (cellAccount == null) {
                            i8 = R.id.cell_account;
                        } else {
                            DsHeader header = (DsHeader) ViewFinder.find(inflate4, R.id.header);
                            if (header == null) {
                                i8 = R.id.header;
                            } else {
                                DsCellLeftIcon iconAccount = (DsCellLeftIcon) ViewFinder.find(inflate4, R.id.icon_account);
                                if (iconAccount == null) {
                                    i8 = R.id.icon_account;
                                } else {
                                    DsSeparator separatorBottom = (DsSeparator) ViewFinder.find(inflate4, R.id.separator_bottom);
                                    if (separatorBottom == null) {
                                        i8 = R.id.separator_bottom;
                                    } else {
                                        return new AccountWalletItemBinding((ConstraintLayout) inflate4, accountBalanceValue, accountName, cellAccount, header, iconAccount, separatorBottom);
                                    }
                                }
                            }
                        }
                    }
                }
                ViewErrorReporter.report("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i8)));
                return null;
            case 4:
                // Cases 4 to 7, 9, 12, 14, 17, 18 and 28 log nothing. They only force the casts
                // and null checks, so a null or mistyped argument throws, while valid arguments
                // yield Unit.
                Throwable th = (Throwable) obj;
                ((String) obj2).getClass();
                th.getClass();
                return Unit.INSTANCE;
            case 5:
                ((Throwable) obj).getClass();
                ((String) obj2).getClass();
                return Unit.INSTANCE;
            case 6:
                Throwable th2 = (Throwable) obj;
                ((String) obj2).getClass();
                th2.getClass();
                return Unit.INSTANCE;
            case 7:
                ((Throwable) obj).getClass();
                ((String) obj2).getClass();
                return Unit.INSTANCE;
            case 8:
                Throwable analytic = (Throwable) obj;
                // Cases 8, 10, 13, 25 and 26 pass the String and the Throwable to
                // BundleHelper.logException, with the message first.
                BundleHelper.logException((String) obj2, analytic);
                return Unit.INSTANCE;
            case 9:
                Throwable it = (Throwable) obj;
                it.getClass();
                ((String) obj2).getClass();
                return Unit.INSTANCE;
            case 10:
                Throwable analytic2 = (Throwable) obj;
                BundleHelper.logException((String) obj2, analytic2);
                return Unit.INSTANCE;
            case 11:
                // Case 11 only casts its arguments, so nulls pass, but an argument of another type
                // still throws ClassCastException.
                Throwable th7 = (Throwable) obj;
                String s = (String) obj2;
                return Unit.INSTANCE;
            case 12:
                Throwable th3 = (Throwable) obj;
                ((String) obj2).getClass();
                th3.getClass();
                return Unit.INSTANCE;
            case 13:
                Throwable it2 = (Throwable) obj;
                BundleHelper.logException((String) obj2, it2);
                return Unit.INSTANCE;
            case 14:
                Throwable th4 = (Throwable) obj;
                ((String) obj2).getClass();
                th4.getClass();
                return Unit.INSTANCE;
            case 15:
                LayoutInflater inflater5 = (LayoutInflater) obj;
                ViewGroup parent5 = (ViewGroup) obj2;
                View inflate5 = BundleHelper.inflateView(inflater5, parent5, R.layout.aggregator_tournament_card, parent5, false);
                // Cases 15, 21 and 22 need no child lookups. The inflated root is itself the
                // component and fills both fields of the binding; a null root is reported as
                // rootView and yields null.
                if (inflate5 != null) {
                    DSAggregatorTournamentCardsNative dSAggregatorTournamentCardsNative = (DSAggregatorTournamentCardsNative) inflate5;
                    binding8 = new TournamentCardsHolder(dSAggregatorTournamentCardsNative, dSAggregatorTournamentCardsNative);
                } else {
                    binding8 = null;
                    ViewErrorReporter.report("rootView");
                }
                return binding8;
            case 16:
                LayoutInflater inflater6 = (LayoutInflater) obj;
                ViewGroup parent6 = (ViewGroup) obj2;
                View inflate6 = BundleHelper.inflateView(inflater6, parent6, R.layout.item_agreement_field, parent6, false);
                // The root is cast to DsSettingsCell only after cellMiddleTitle is found.
                int i14 = R.id.cellMiddleTitle;
                DsCellMiddleTitle cellMiddleTitle = (DsCellMiddleTitle) ViewFinder.find(inflate6, R.id.cellMiddleTitle);
                if (cellMiddleTitle == null) {
                    ViewErrorReporter.report("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i14)));
                    return null;
                }
                binding = new AgreementFieldBinding((DsSettingsCell) inflate6, cellMiddleTitle);
                return binding;
            case 17:
                Throwable th5 = (Throwable) obj;
                ((String) obj2).getClass();
                th5.getClass();
                return Unit.INSTANCE;
            case 18:
                Throwable th6 = (Throwable) obj;
                ((String) obj2).getClass();
                th6.getClass();
                return Unit.INSTANCE;
            case 19:
                BetContext composed = (BetContext) obj;
                ((Integer) obj2).getClass();
                // startGroup and endGroup must stay paired around the scheme read; an early return
                // placed between them would skip endGroup.
                composed.startGroup(-1883064177);
                // Reading this static field initializes ViewStateMap if it has not been
                // initialized yet.
                WeakHashMap weakHashMap = ViewStateMap.CACHE;
                ColorScheme3 colorScheme = ColorSchemeProvider.current(composed).scheme;
                composed.endGroup(false);
                return colorScheme;
            case 20:
                LayoutInflater inflater7 = (LayoutInflater) obj;
                ViewGroup parent7 = (ViewGroup) obj2;
                View inflate7 = BundleHelper.inflateView(inflater7, parent7, R.layout.delegate_attached_image, parent7, false);
                int i15 = R.id.imgCancelAttach;
                // imgCancelAttach is looked up before imgPicture. The binding takes the cancel
                // image first and the root second.
                ImageView imageView = (ImageView) ViewFinder.find(inflate7, R.id.imgCancelAttach);
                if (imageView == null) {
                    i15 = R.id.imgCancelAttach;
                } else {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(inflate7, R.id.imgPicture);
                    if (shapeableImageView == null) {
                        i15 = R.id.imgPicture;
                    } else {
                        return new AttachedImageBinding(imageView, (ConstraintLayout) inflate7, shapeableImageView);
                    }
                }
                ViewErrorReporter.report("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i15)));
                return null;
            case 21:
                LayoutInflater inflater8 = (LayoutInflater) obj;
                ViewGroup parent8 = (ViewGroup) obj2;
                View inflate8 = BundleHelper.inflateView(inflater8, parent8, R.layout.item_auth_entry_point_more, parent8, false);
                if (inflate8 != null) {
                    DsButton dsButton = (DsButton) inflate8;
                    binding9 = new AuthEntryPointMoreBinding(dsButton, dsButton);
                } else {
                    binding9 = null;
                    ViewErrorReporter.report("rootView");
                }
                return binding9;
            case 22:
                LayoutInflater inflater9 = (LayoutInflater) obj;
                ViewGroup parent9 = (ViewGroup) obj2;
                View inflate9 = BundleHelper.inflateView(inflater9, parent9, R.layout.item_login_auth_entry_point, parent9, false);
                if (inflate9 != null) {
                    ImageView loginImage = (ImageView) inflate9;
                    binding10 = new LoginAuthEntryPointBinding(loginImage, loginImage);
                } else {
                    binding10 = null;
                    ViewErrorReporter.report("rootView");
                }
                return binding10;
            case 23:
                LayoutInflater inflater10 = (LayoutInflater) obj;
                ViewGroup parent10 = (ViewGroup) obj2;
                View inflate10 = BundleHelper.inflateView(inflater10, parent10, R.layout.item_auth_entry_point, parent10, false);
                // Children are looked up in the order cellIcon, cellTitle, scAuthEntryPoint,
                // sellSeparator, which differs from the binding's argument order. The report names
                // the first one that is missing.
                int i17 = R.id.cellIcon;
                DsCellLeftIcon cellIcon = (DsCellLeftIcon) ViewFinder.find(inflate10, R.id.cellIcon);
                if (cellIcon == null) {
                    i17 = R.id.cellIcon;
                } else {
                    DsCellMiddleTitle cellTitle = (DsCellMiddleTitle) ViewFinder.find(inflate10, R.id.cellTitle);
                    if (cellTitle == null) {
                        i17 = R.id.cellTitle;
                    } else {
                        DsSettingsCell scAuthEntryPoint = (DsSettingsCell) ViewFinder.find(inflate10, R.id.scAuthEntryPoint);
                        if (scAuthEntryPoint == null) {
                            i17 = R.id.scAuthEntryPoint;
                        } else {
                            DsSeparator sellSeparator2 = (DsSeparator) ViewFinder.find(inflate10, R.id.sellSeparator);
                            if (sellSeparator2 == null) {
                                i17 = R.id.sellSeparator;
                            } else {
                                return new AuthEntryPointBinding((LinearLayout) inflate10, scAuthEntryPoint, cellIcon, cellTitle, sellSeparator2);
                            }
                        }
                    }
                }
                ViewErrorReporter.report("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i17)));
                return null;
            case 24:
                // The one-argument constructor always lands here. The Integer argument is only
                // null-checked, and the style is applied with Numbers.of(1) against the given
                // context.
                BetContext BetContext2 = (BetContext) obj;
                ((Integer) obj2).getClass();
                ButtonStyleMapper.apply(Numbers.of(1), BetContext2);
                return Unit.INSTANCE;
            case 25:
                Throwable analytic3 = (Throwable) obj;
                BundleHelper.logException((String) obj2, analytic3);
                return Unit.INSTANCE;
            case 26:
                Throwable analytic4 = (Throwable) obj;
                BundleHelper.logException((String) obj2, analytic4);
                return Unit.INSTANCE;
            case 27:
                // Chooses an item key: an IdentityKey item takes the supplied Integer, and any
                // other item uses its own getKey(). For example, with 3 and an IdentityKey item
                // the result is 3; with 3 and any other item, the 3 is ignored. Both arguments
                // must be non-null.
                Integer defaultKey = (Integer) obj;
                defaultKey.getClass();
                UiModel item = (UiModel) obj2;
                item.getClass();
                Object m1;
                if (!(item instanceof IdentityKey)) {
                    m1 = item.getKey();
                } else {
                    m1 = defaultKey;
                }
                return m1;
            case 28:
                ((Throwable) obj).getClass();
                ((String) obj2).getClass();
                return Unit.INSTANCE;
            // Any switchId outside 0 to 28, such as 29 passed to the two-argument constructor,
            // lands here. After null checks on both arguments, the holder's value is returned and
            // the Integer is ignored.
            default:
                ((Integer) obj).getClass();
                IntHolder2 intHolder2 = (IntHolder2) obj2;
                intHolder2.getClass();
                return intHolder2.value;
        }
    }

    /**
     * Stores i unchanged. b is not read and only separates this overload from the one-argument
     * constructor.
     */
    public ViewBindingFactory2(int i, byte b) {
        this.switchId = i;
    }
}
