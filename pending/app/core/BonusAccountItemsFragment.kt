/*
 * Shows a bottom sheet for a bonus account. onCreate resolves the view-model factory from the
 * application's dependency registry. createContent runs inside a composition: it starts a side
 * effect keyed on the account argument, collects the view model's state, and packs a remembered
 * sheet state plus two content lambdas built on that state into SheetParams.
 */
package app.core

import android.os.Bundle
import com.evvelio.wallet.presentation.model.BonusAccountUiModel

public class BonusAccountItemsFragment : BaseBottomSheetFragment() {
    lateinit var modelFactory: ModelFactory

    private val viewModel = ViewModelDelegates.lazyViewModel(this, BonusAccountItemsViewModel::class, BonusAccountItemsProducers(this, 0))
    private val requestKey by PropertyDelegate("ACCOUNT_ITEM_REQUEST_KEY", 24)
    private val account by PropertyDelegate("ACCOUNT_ITEMS_LIST_KEY", 23)


    public override fun createContent(
        composer: BetContext
    ): SheetParams {
        composer.startReplaceGroup(-1885216097)
        // The cast throws ClassCastException when the stored argument is not a
        // BonusAccountUiModel.
        val item = account as BonusAccountUiModel

        val changed = composer.changed(this)

        var nextSlot = composer.rememberedValue()

        // The effect object is rebuilt only when this fragment instance differs from the one in
        // the last composition, or when the slot has never been filled; otherwise the remembered
        // one is reused.
        if (changed || nextSlot == ComposerSlots.EMPTY) {

            val effect = FragmentSuspendActions(this, null, 11)

            composer.updateRememberedValue(effect)
            nextSlot = effect
        }
        // The effect is keyed on item, so it restarts when the account argument changes.
        CoroutineUtils.launchedEffect(composer, item, nextSlot as Function2<Any?, Any?, Any?>)

        val state = (viewModel.value as StatefulViewModel).collectState(composer)

        val params = SheetParams(
            BaseBottomSheetFragment.rememberSheetState(composer),
            ComposableLambdas.remember(
                -1809599920,
                SheetStateContent(state, 5),
                composer,
            ),
            ComposableLambdas.remember(
                1617440014,
                FragmentStateContent(
                    11,
                    this, state
                ),
                composer,
            ),
            10,
        )
        // Closes the group opened by startReplaceGroup above, so the two calls must stay paired.
        composer.end(false)
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = this.requireActivity().application
        val provider = application as? ApplicationComponentProvider
        if (provider != null) {
            val dependency = provider.dependencies().get(BonusAccountDependencies::class.java)?.get() as? BonusAccountDependencies
            if (dependency != null) {
                // modelFactory is lateinit and is assigned only on this path. If the application
                // is not a provider, or no BonusAccountDependencies entry is found, control falls
                // through to the illegal-state call below.
                modelFactory = dependency
                    .create(FragmentUtils.resolve(this))
                    .factory()
                return
            }
        }
        CoroutineErrors.illegalState(Messages.concat(BonusAccountDependencies::class.java, "Cannot create dependency "))
        return
    }


    companion object
}
