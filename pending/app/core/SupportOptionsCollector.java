/*
 * Suspend lambda with three behaviours chosen by kind. Kind 0 starts up to three long-running jobs
 * on the view model's scope with the app dispatcher, each only if its earlier job is null or no
 * longer active. Kind 1 builds the support menu entries from remote config, language and auth
 * state and publishes them into screenState. Any other kind collects availability updates and does
 * nothing with them. create and invoke route on kind, so every new coroutine keeps the behaviour
 * of the instance that made it.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SupportOptionsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * 0 starts jobs, 1 rebuilds the options, and any other value is the no-op collector used at
	 * kind 2.
	 */
	public final int kind;
	public final SupportViewModel viewModel;

	public SupportOptionsCollector(SupportViewModel viewModel, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.viewModel = viewModel;
	}

	/**
	 * Builds a fresh instance with the same kind. For kind 2 the argument must be a non-null
	 * Boolean.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (kind) {
			case 0:
				return new SupportOptionsCollector(viewModel, continuation, 0);
			case 1:
				return new SupportOptionsCollector(viewModel, continuation, 1);
			default:
				SupportOptionsCollector supportOptionsCollector = new SupportOptionsCollector(viewModel, continuation, 2);
				((Boolean) obj).getClass();
				return supportOptionsCollector;
		}
	}

	/**
	 * Casts the arguments to the type each kind expects, creates a fresh instance and runs it at
	 * once with Unit as the resume value.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				return ((SupportOptionsCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((SupportOptionsCollector) create((CoroutineScopeHandle) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			default:
				Boolean bool = (Boolean) obj;
				bool.booleanValue();
				return ((SupportOptionsCollector) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int i = kind;
		SupportViewModel model = viewModel;
		switch (i) {
			case 0: {
				kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows if the coroutine resumed with a failure. No branch here suspends, so
				// this is the only resume check.
				kotlin.ResultKt.throwOnFailure(obj);
				DispatcherProvider appScope = model.appScope;
				kotlinx.coroutines.Job firstJob = model.firstJob;
				// A job is relaunched only when it is missing or finished, which keeps at most one
				// per slot. A second call while firstJob is active leaves it alone.
				if (firstJob == null || !firstJob.isActive()) {
					kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(model);
					kotlinx.coroutines.CoroutineDispatcher dispatcher = appScope.dispatcher();
					// The job is named after the view model class, runs SelectedIndexSuspend with
					// kind 1, and reports errors to ErrorLogger(9).
					model.firstJob = CoroutineLauncher2.launchNamed(viewModelScope, SupportViewModel.class.getSimpleName(), 3, 0L, null, new SelectedIndexSuspend(model, null, 1), null, dispatcher, new ErrorLogger(9), null, 604);
				}
				kotlinx.coroutines.Job secondJob = model.secondJob;
				if (secondJob == null || !secondJob.isActive()) {
					AtomicStateFlow selectedIndex = model.selectedIndex;
					SelectedIndexSuspend collector = new SelectedIndexSuspend(model, null, 0);
					// The selected index flow is collected through SelectedIndexSuspend kind 0, in
					// the view model scope on the app dispatcher.
					FlowTransform transform = new FlowTransform(selectedIndex, collector, 3);
					kotlinx.coroutines.CoroutineScope scope = ScopeActiveChecker.withDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(model), appScope.dispatcher());
					FlowErrorHandler errorHandler = new FlowErrorHandler(2, null, 4);
					model.secondJob = CoroutineLauncher2.launchCollect(transform, scope, errorHandler);
				}
				kotlinx.coroutines.Job thirdJob = model.thirdJob;
				if (thirdJob == null || !thirdJob.isActive()) {
					// Availability updates are collected by a kind 2 instance of this class.
					ValueFlow availabilityFlow = model.availability.observe();
					SupportOptionsCollector collector = new SupportOptionsCollector(model, null, 2);
					FlowTransform transform = new FlowTransform(availabilityFlow, collector, 3);
					kotlinx.coroutines.CoroutineScope scope = ScopeActiveChecker.withDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(model), appScope.dispatcher());
					FlowErrorHandler errorHandler = new FlowErrorHandler(2, null, 5);
					model.thirdJob = CoroutineLauncher2.launchCollect(transform, scope, errorHandler);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(obj);
				// Language, config, auth state and the payments flag are each read once, so the
				// list reflects their values at this moment.
				String lang = model.languageSource.getLanguage();
				RemoteConfigModel config = model.config;
				boolean authAvailable = model.authChecker.state.isAuthorized();
				boolean paymentsHidden = model.paymentsHidden;
				config.getClass();
				MutableItemList items = kotlin.collections.a_2.b();
				// Chat is offered whenever a support site id is configured, that is, when the id
				// is non-empty.
				if (config.supHelperSiteId.length() > 0) {
					items.add(SupportOption.SUPPORT_CHAT);
				}
				// Call back needs call-back support and an authorized user, and the current
				// language must not be in callBackLanguages; a listed language hides the option.
				if (!config.callBackLanguages.contains(lang) && config.hasCallBack && authAvailable) {
					items.add(SupportOption.CALL_BACK);
				}
				if (config.infoSettingsModel.showContacts) {
					items.add(SupportOption.CONTACTS);
				}
				// Payments consultant needs verification to be required, an authorized user, and
				// payments not hidden.
				if (config.isNeedVerification && authAvailable && !paymentsHidden) {
					items.add(SupportOption.PAYMENTS_CONSULTANT);
				}
				MutableItemList supportOptions = kotlin.collections.a_2.a(items);
				// One ListItemModel19 is made per option, and the list is pre-sized from the
				// option count.
				ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportOptions, 10));
				ListIterator iterator = supportOptions.listIterator(0);
				while (true) {
					ItemListIterator it = (ItemListIterator) iterator;
					if (!it.hasNext()) {
						break;
					}
					SupportOption option = (SupportOption) it.next();
					int ordinal;
					int ordinal1;
					int ordinal2;
					// Title, subtitle and icon are each picked by ordinal. Ordinal 0 gets the
					// operator chat strings and chat glyph, 1 the call-back strings and support
					// glyph, 3 the contact strings and phone glyph, and 4 the payments-consultant
					// strings and wallet glyph. Any other ordinal, such as 2, gets 0 for all
					// three.
					list.add(new ListItemModel19(option.id,
							(ordinal = option.ordinal()) != 0
							? ordinal != 1
							? ordinal != 3 ? ordinal != 4 ? 0 : com.xslots.client.R.string.payments_consultant
							: com.xslots.client.R.string.info_contact : com.xslots.client.R.string.call_back
							: com.xslots.client.R.string.support_chat_witch_operator,
							(ordinal1 = option.ordinal()) != 0
							? ordinal1 != 1
							? ordinal1 != 3
							? ordinal1 != 4 ? 0 : com.xslots.client.R.string.support_payments_consultant_sub
							: com.xslots.client.R.string.support_contact_sub
							: com.xslots.client.R.string.support_callback_sub
							: com.xslots.client.R.string.support_livetex_sub,
							(ordinal2 = option.ordinal()) != 0
							? ordinal2 != 1
							? ordinal2 != 3 ? ordinal2 != 4 ? 0 : com.xslots.client.R.drawable.ic_glyph_wallet
							: com.xslots.client.R.drawable.ic_glyph_phone
							: com.xslots.client.R.drawable.ic_glyph_support
							: com.xslots.client.R.drawable.ic_glyph_chat, 0));
				}
				// Each attempt builds the new state from the value it just read, so a concurrent
				// change makes compareAndSet fail and the copy is rebuilt from fresh state.
				AtomicStateFlow screenState = model.screenState;
				Object value;
				// retry until the state update is applied atomically
				while (!screenState.compareAndSet(value = screenState.getValue(), SupportMenuScreenState.copy((SupportMenuScreenState) value, list))) {
				}
				return Unit.INSTANCE;
			}
			default: {
				kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
				// Kind 2 only rethrows a failed result; the availability value itself is not used
				// here.
				kotlin.ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			}
		}
	}
}
