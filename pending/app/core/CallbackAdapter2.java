/*
 * Adapts one payload object to many unrelated callback interfaces, using the kind code given at
 * construction to pick behaviour. Each interface method casts payload to the type it expects, so
 * an instance only works through the methods that match its kind; any other call fails with a
 * ClassCastException. Methods with several behaviours switch on kind, and their default branch
 * handles every kind not listed. The work covers building screen fragments, handling fragment
 * results, parsing a binary rule file and fetching per-entry rule files, proxy authentication, IME
 * content insertion, window-inset fan-out and decoding registration responses.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import com.xslots.client.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.text.Charsets;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONArray;
import org.json.JSONObject;
import org.galtalin.registration.api.presentation.RegistrationParams;
import org.galtalin.support.api.navigation.SupportMenuScreenParams;

public final class CallbackAdapter2 implements ScreenCreator, v88, OnSuccessListener, FileLoader, Continuation, Refreshable, ContentCommitListener, Transform, MaterialShapeDrawable.OnCornerSizeChangeListener, InsetsListener, FlashController, DownloadCallback, FragmentCreator, ListenerRegistry, Authenticator, Chainable {

    /**
     * Selects the branch in the methods that switch; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * The object each callback acts on; its required runtime type depends on which interface
     * method is called.
     */
    public final Object payload;

    /**
     * Takes payload first and kind second and checks nothing, so a wrong pairing only shows up
     * when a callback casts payload.
     */
    public CallbackAdapter2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object createScreen(Object screenFactory) {
        // Kind 18 builds a container fragment, kind 22 a registration form, and every other kind a
        // support menu; each stores its params through the fragment's property delegate before
        // returning it.
        switch (this.kind) {
            case 18:
                ContainerParams containerParams = (ContainerParams) this.payload;
                ((m78) screenFactory).getClass();
                ContainerFragment2.Companion.getClass();
                containerParams.getClass();
                ContainerFragment2 containerFragment2 = new ContainerFragment2();
                // Container and registration params go to delegated property index 1, while the
                // support menu uses index 0.
                dya containerProperty = ContainerFragment2.propertyDelegates[1];
                containerFragment2.containerArgDelegate.setValue(containerFragment2, containerProperty, containerParams);
                return containerFragment2;
            case 22:
                RegistrationParams registrationParams = (RegistrationParams) this.payload;
                ((m78) screenFactory).getClass();
                RegistrationFormFragment.Companion.getClass();
                RegistrationFormFragment registrationFormFragment = new RegistrationFormFragment();
                dya registrationProperty = RegistrationFormFragment.delegatedProperties[1];
                registrationFormFragment.paramsDelegate.setValue(registrationFormFragment, registrationProperty, registrationParams);
                return registrationFormFragment;
            default:
                SupportMenuScreenParams supportMenuScreenParams = (SupportMenuScreenParams) this.payload;
                m78 fragmentFactory = (m78) screenFactory;
                fragmentFactory.getClass();
                SupportMenuFragment.Companion.getClass();
                SupportMenuFragment supportMenuFragment = new SupportMenuFragment();
                dya supportProperty = SupportMenuFragment.delegatedProperties[0];
                supportMenuFragment.screenParamsKey.setValue(supportMenuFragment, supportProperty, supportMenuScreenParams);
                return supportMenuFragment;
        }
    }

    /**
     * Delegates to the payload's invoke and casts the result, so the payload must return a
     * ListenableFuture or the cast fails.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return (ListenableFuture) ((CallbackDispatcher3) this.payload).invoke(obj);
    }

    /**
     * Parses file into tensors, renames their keys, builds a RuleSet, then for each RuleEntry in
     * the payload list either downloads or directly loads that entry's rule file; a failure at any
     * stage skips every later stage.
     */
    @Override
    public void loadRules(File file) {
        ArrayList arrayList = (ArrayList) this.payload;
        file.getClass();
        HashMap keyMapping = RuleSet.keyMapping;

        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data.
        HashMap tensors = null;
        // Parsing is skipped once RulesStorage is recorded as a crashing class; Throwables that
        // are not Exceptions are reported to CrashShield.
        if (!CrashShield.crashingClasses.contains(RulesStorage.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is treated as the whole file length, and the buffer is sized to it
                // before readFully.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // At least the 4 length bytes are required; e.g. headerLength 20 puts the float
                // data at offset 24, so available must be at least 24.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        // The header is decoded as UTF-8 JSON, with each name mapping to an array
                        // of dimension sizes.
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the order in which tensor blocks are read, so the float
                        // data must be stored in ascending key order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int i = 0; i < count; i++) {
                            String key = keys[i];
                            // Null entries are skipped without advancing the offset.
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // size is the product of the dimensions; an empty shape gives 1
                            // element, and shape [2,3] gives 6 floats, 24 bytes.
                            int size = 1;
                            for (int j = 0; j < dimensions; j++) {
                                shape[j] = shapeArray.getInt(j);
                                size *= shape[j];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // A block running past the file end discards every tensor parsed so
                            // far, so tensors stays null instead of holding a partial map.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            RuleTensor tensor = new RuleTensor(shape);
                            // Copies size little-endian floats into the tensor's data array;
                            // offset then moves to the start of the next block.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            tensors = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                CrashShield.handleThrowable(RulesStorage.class, e);
            }
        }

        // Keys absent from keyMapping keep their own name, while a key mapped to null stops
        // renaming and leaves renamed null.
        HashMap renamed = null;
        if (tensors != null) {
            HashMap result = new HashMap<>();
            Map mapping;
            // The mapping is read only while RuleSet is not marked as crashing; a Throwable while
            // reading it is reported and the mapping becomes null.
            if (!CrashShield.crashingClasses.contains(RuleSet.class)) {
                try {
                    mapping = RuleSet.keyMapping;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(RuleSet.class, e);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                // If two keys end up with the same name, the entry iterated later overwrites the
                // earlier one.
                result.put(key, entry.getValue());
            }
            if (complete) {
                renamed = result;
            }
        }

        RuleSet ruleSet;
        // An exception from the RuleSet constructor leaves ruleSet null, which skips the per-entry
        // loop.
        if (renamed != null) {
            try {
                ruleSet = new RuleSet(renamed);
            } catch (Exception e) {
                ruleSet = null;
            }
        } else {
            ruleSet = null;
        }
        if (ruleSet != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                RuleEntry ruleEntry = (RuleEntry) it.next();
                // The file name is built from the entry name, an underscore, the version and the
                // "_rule" suffix through StringConcat.finish.
                StringBuilder builder = new StringBuilder().append(ruleEntry.name).append('_');
                String fileName = StringConcat.finish(ruleEntry.version, "_rule", builder);
                // Each entry gets its own loader bound to the same shared ruleSet.
                RuleLoader ruleLoader = new RuleLoader(18, ruleEntry, ruleSet);
                File file2 = new File(RulesStorage.directory(), fileName);
                String str = ruleEntry.ruleUrl;
                // Downloading happens only when the entry has a URL and no cached file exists;
                // otherwise, including a null URL with no file, the loader is called on the path
                // directly.
                if (str != null && !file2.exists()) {
                    // Passes the URL, target file and loader to al7 and executes it with no
                    // arguments.
                    new al7(str, file2, ruleLoader).execute(new String[0]);
                } else {
                    ruleLoader.loadRules(file2);
                }
            }
        }
    }

    /**
     * Dispatches a fragment result by kind; most branches first check that the request key matches
     * and ignore any other result.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 1:
                GamesViewModel3 gamesViewModel3 = (GamesViewModel3) this.payload;
                // Only a favourite-status or add-to-home-screen result acts, and either one clears
                // selectedGame afterwards, so the next action needs a new selection.
                if (UiUtils.bundleKeyEquals(str, "REQUEST_ACTION_SELECTOR_DIALOG_KEY", bundle)) {
                    if (bundle.containsKey("CHANGE_FAVORITE_STATUS_KEY")) {
                        boolean z = bundle.getBoolean("CHANGE_FAVORITE_STATUS_KEY");
                        GameItem gameItem = gamesViewModel3.selectedGame;
                        if (gameItem != null) {
                            // Runs the favourite change on the background dispatcher and routes
                            // errors to onFavoriteClickErrorReceived.
                            CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gamesViewModel3.scope()), new FunctionReferenceAdapter(1, gamesViewModel3, GamesViewModel3.class, "onFavoriteClickErrorReceived", "onFavoriteClickErrorReceived(Ljava/lang/Throwable;)V", 0, 24), null, gamesViewModel3.dispatchers.background(), new SuspendStateMachine(z, gamesViewModel3, gameItem, null, 7), 10);
                        }
                        gamesViewModel3.selectedGame = null;
                    } else if (bundle.containsKey("ADD_TO_HOME_SCREEN_KEY")) {
                        GameItem gameItem2 = gamesViewModel3.selectedGame;
                        if (gameItem2 != null) {
                            // Starts the shortcut action for the selected game, with
                            // FavoriteAction as the error handler.
                            CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gamesViewModel3.scope()), new FavoriteAction(gamesViewModel3, 4), null, null, new ShortcutAction(gamesViewModel3, gameItem2, null, 0), 14);
                        }
                        gamesViewModel3.selectedGame = null;
                    }
                }
                return;
            case 16:
                GameToolbarFragment gameToolbarFragment = (GameToolbarFragment) this.payload;
                GameToolbarFragment.Companion componentFactory5 = GameToolbarFragment.Companion;
                if (UiUtils.bundleKeyEquals(str, "GameIsNotFinishedDialog.REQUEST_KEY", bundle)) {
                    if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE")) {
                        boolean z2 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE");
                        AppSettings appSettings = gameToolbarFragment.getViewModel().gameSettings.appSettings;
                        // Stores the inverse of the result, so a true continue result turns the
                        // not-finished dialog off for later exits.
                        appSettings.preferences.sharedPreferences.edit().putBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", !z2).apply();
                        return;
                    } else if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_EXIT")) {
                        boolean z3 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_EXIT");
                        BonusGameViewModel viewModel = gameToolbarFragment.getViewModel();
                        AppSettings appSettings2 = viewModel.gameSettings.appSettings;
                        appSettings2.preferences.sharedPreferences.edit().putBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", !z3).apply();
                        // Resets the bonus bet before the exit is confirmed.
                        viewModel.sendCommand(new ChangeBonusCommand(BetData.RESET));
                        viewModel.onExitConfirmed();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 17:
                GameFragment gameFragment = (GameFragment) this.payload;
                dya[] gameFragmentProperties = GameFragment.delegatedProperties;
                // Same handling as kind 16, applied to GameFragment's view model.
                if (UiUtils.bundleKeyEquals(str, "GameIsNotFinishedDialog.REQUEST_KEY", bundle)) {
                    if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE")) {
                        boolean z4 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE");
                        AppSettings appSettings3 = gameFragment.getViewModel().gameSettings.appSettings;
                        appSettings3.preferences.sharedPreferences.edit().putBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", !z4).apply();
                        return;
                    } else if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_EXIT")) {
                        boolean z5 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_EXIT");
                        GamesViewModel4 gamesViewModel4 = gameFragment.getViewModel();
                        AppSettings appSettings4 = gamesViewModel4.gameSettings.appSettings;
                        appSettings4.preferences.sharedPreferences.edit().putBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", !z5).apply();
                        gamesViewModel4.sendCommand(new ChangeBonusCommand(BetData.RESET));
                        gamesViewModel4.onExitConfirmed();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 19:
                BonusBoughtFragment bonusBoughtFragment = (BonusBoughtFragment) this.payload;
                dya[] bonusBoughtProperties = BonusBoughtFragment.delegatedProperties;
                // Shows the bought count, animates it toward the bonus target, then starts a paid
                // rotation for the bought bonus.
                if (UiUtils.bundleKeyEquals(str, "BONUS_BOUGHT_REQUEST_KEY", bundle) && bundle.containsKey("BONUS_BOUGHT_RESULT_KEY")) {
                    Pair pair = (Pair) BundleExtensions.readSerializable("BONUS_BOUGHT_RESULT_KEY", bundle);
                    BonusBought bonusBought = (BonusBought) pair.getFirst();
                    // The pair carries the bought bonus first and the count to display second.
                    int intValue = ((Number) pair.getSecond()).intValue();
                    TextView textView2 = bonusBoughtFragment.getBinding().countText;
                    textView2.setText(String.valueOf(intValue));
                    textView2.setVisibility(0);
                    Rect rect = new Rect();
                    Rect rect2 = new Rect();
                    Rect rect3 = new Rect();
                    bonusBoughtFragment.getBinding().bonusTarget.getGlobalVisibleRect(rect);
                    bonusBoughtFragment.getBinding().root.getGlobalVisibleRect(rect2);
                    // Both rects are shifted into coordinates relative to the root view; e.g. a
                    // target at global (300,500) with root at (0,100) becomes (300,400).
                    rect.offset(-rect2.left, -rect2.top);
                    rect3.set(bonusBoughtFragment.targetRect);
                    rect3.offset(-rect2.left, -rect2.top);
                    View textView = bonusBoughtFragment.getBinding().countText;
                    TextView counterView = bonusBoughtFragment.getBinding().counterText;
                    // Moves the count text to the target's top-left corner while fading it out,
                    // after a 100 ms delay; the end listener receives rect3 for the next step.
                    ViewPropertyAnimator startDelay = textView.animate().x(rect.left).y(rect.top).alpha(0.0f);
                    startDelay.setStartDelay(100L);
                    startDelay.setListener(new AnimatorEndListener(null, new BonusAnimationEnd(intValue, 1, textView, bonusBoughtFragment, counterView, rect3), 11));
                    bonusBoughtFragment.bonusAnimator = startDelay;
                    startDelay.start();
                    BonusViewModel bonusViewModel = bonusBoughtFragment.getViewModel();
                    bonusBought.getClass();
                    // View model state is reset before the paid-rotation command is sent.
                    bonusViewModel.resetState();
                    bonusViewModel.sendCommand(new PaidRotationCommand(bonusBought));
                    return;
                }
                return;
            case 20:
                PromoToolbarFragment promoToolbarFragment = (PromoToolbarFragment) this.payload;
                dya[] promoToolbarProperties = PromoToolbarFragment.bindingProperties;
                if (UiUtils.bundleKeyEquals(str, "GameIsNotFinishedDialog.REQUEST_KEY", bundle)) {
                    if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE")) {
                        boolean z6 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_CONTINUE");
                        ((GameSettingsRepository) promoToolbarFragment.getViewModel().statusUpdater.repository).preferences.storage.putBoolean("NEED_SHOW_GAME_NOT_FINISHED_DIALOG", !z6);
                        return;
                    } else if (bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY_EXIT")) {
                        boolean z7 = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY_EXIT");
                        TitleViewModel viewModel2 = promoToolbarFragment.getViewModel();
                        ((GameSettingsRepository) viewModel2.statusUpdater.repository).preferences.storage.putBoolean("NEED_SHOW_GAME_NOT_FINISHED_DIALOG", !z7);
                        CommandHost commandHost = viewModel2.commandHost;
                        // The exit command is added to the list from UiUtils.newCommandList, and
                        // each entry in it is dispatched to the host in order.
                        CopyOnWriteArrayList commands = UiUtils.newCommandList(commandHost);
                        commands.add(new CommandEntry(DefaultCommandTarget.INSTANCE, ExitGameCommand.INSTANCE));
                        for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) commands) {
                            commandHost.dispatch(entry.target, entry.command);
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 21:
                ProxySettingsFragment proxySettingsFragment = (ProxySettingsFragment) this.payload;
                FragmentCompanion proxyCompanion = ProxySettingsFragment.Companion;
                // Any result reaching this listener cancels a running proxy check and resets
                // fields of the state; str and bundle are only null-checked.
                str.getClass();
                bundle.getClass();
                ProxySettingsViewModel proxyViewModel = proxySettingsFragment.getViewModel();
                kotlinx.coroutines.Job checkJob = proxyViewModel.checkJob;
                if (checkJob != null) {
                    checkJob.cancel(null);
                }
                kotlinx.coroutines.flow.MutableStateFlow state = proxyViewModel.state;
                Object value;
                // Retry until the state update is applied atomically.
                while (!state.compareAndSet(value = state.getValue(), ProxySettingsState.copy$default((ProxySettingsState) value, null, false, false, false, 25))) {
                }
                return;
            case 24:
                SecuritySectionFragment securitySectionFragment = (SecuritySectionFragment) this.payload;
                dya[] securityProperties = SecuritySectionFragment.delegatedProperties;
                str.getClass();
                bundle.getClass();
                String message = securitySectionFragment.getString(R.string.security_tfa_enabled_with_secret_code_slots);
                message.getClass();
                // The secret code is read under the request key itself; a missing value becomes an
                // empty string.
                String string = bundle.getString(str);
                String secretCode = string == null ? "" : string;
                SecurityViewModel securityViewModel = securitySectionFragment.getViewModel();
                // Runs the security action on the io dispatcher with the localized message and the
                // secret code.
                CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(securityViewModel), new SecurityErrorHandler(securityViewModel, 3), null, securityViewModel.dispatchers.io(), new SecurityActionTask(message, secretCode, securityViewModel, null, 21), 10);
                return;
            default:
                // Every remaining kind delegates to SendConfirmSmsFragment's multi-choice handler.
                SendConfirmSmsFragment.handleMultiChoiceResult((SendConfirmSmsFragment) this.payload, str, bundle);
                return;
        }
    }

    /**
     * Scales the interpolated corner size by 0.11 and truncates it to int; e.g. 40.0 gives 4. The
     * button is updated and invalidated only when this value differs from the stored one.
     */
    @Override
    public void onCornerSizeChange(float interpolatedFraction) {
        MaterialButton materialButton = (MaterialButton) this.payload;
        int max = (int) (interpolatedFraction * 0.11f);
        if (materialButton.P0 != max) {
            materialButton.P0 = max;
            materialButton.v();
            materialButton.invalidate();
        }
    }

    /**
     * Builds basic credentials from the payload's username and password and passes them under the
     * Proxy-Authorization name to a builder copied from the failed request.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        ProxyCredentials proxyCredentials = (ProxyCredentials) this.payload;
        String str3 = Credentials.basic(proxyCredentials.username, proxyCredentials.password, Charsets.d);
        Request.Builder builder = response.request().newBuilder();
        builder.b("Proxy-Authorization", str3);
        return new Request(builder);
    }

    /**
     * Kind 11 reloads messages; every other kind makes the bonuses view model visible.
     */
    @Override
    public void refresh() {
        switch (this.kind) {
            case 11:
                MessagesFragment messagesFragment = (MessagesFragment) this.payload;
                dya[] messagesProperties = MessagesFragment.delegatedProperties;
                messagesFragment.getViewModel().reload();
                return;
            default:
                BonusesFragmentOwner bonusesFragmentOwner = (BonusesFragmentOwner) this.payload;
                ComponentTimer componentTimer = BonusesFragmentOwner.Companion;
                bonusesFragmentOwner.getViewModel().setVisible(true);
                return;
        }
    }

    /**
     * Inserts IME-supplied content into the payload edit text and returns true only when
     * receiveContent returns null.
     */
    public boolean commitContent(c0n inputContentInfo, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.payload;
        // On API 25 and above with bit 1 of the flags set, permission is requested first and a
        // failure aborts the insert.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoHolder) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object inputContentInfo2 = ((ContentInfoHolder) inputContentInfo.impl).getInputContentInfo();
            // The content info goes into a new or copied bundle, so the caller's bundle is never
            // modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo2);
        }
        ContentInfoHolder contentInfoHolder = (ContentInfoHolder) inputContentInfo.impl;
        ClipData clipData = new ClipData(contentInfoHolder.getDescription(), new ClipData.Item(contentInfoHolder.getContentUri()));
        ContentInfoBuilder contentInfoBuilder;
        // API 31 and above uses ClipBuilder31, while older versions fill the legacy builder's
        // fields directly; both get the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ClipBuilder31(clipData, 2);
        } else {
            ClipBuilderLegacy clipBuilderLegacy = new ClipBuilderLegacy();
            clipBuilderLegacy.clipData = clipData;
            clipBuilderLegacy.flags = 2;
            contentInfoBuilder = clipBuilderLegacy;
        }
        contentInfoBuilder.setLinkUri(contentInfoHolder.getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        return uzk.receiveContent(appCompatEditText, contentInfoBuilder.build()) == null;
    }

    /**
     * Wraps the payload in a new GlideHolder on each call.
     */
    @Override
    public Object get() {
        com.bumptech.glide.a_2 glide = (com.bumptech.glide.a_2) this.payload;
        return new GlideHolder(glide);
    }

    /**
     * Increments the holder's count under its lock, then registers the callback outside the lock.
     */
    @Override
    public void addListener(ListenerCallback callback) {
        ListenerHolder listenerHolder = (ListenerHolder) this.payload;
        synchronized (listenerHolder.lock) {
            listenerHolder.count++;
        }
        listenerHolder.registerListener(callback);
    }

    /**
     * Under the wrapper's lock, logs a warning when no pending listener is set but flashes anyway.
     */
    @Override
    public void applyFlash() {
        k7h screenFlashWrapper = (k7h) this.payload;
        synchronized (screenFlashWrapper.lock) {
            if (screenFlashWrapper.pendingListener == null) {
                ConversionHolder.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            screenFlashWrapper.flash();
        }
    }

    /**
     * Builds one side set ignoring visibility and one from the current insets, each from the 519
     * and 64 masks; listeners are notified only when either set changes.
     */
    @Override
    public thl onApplyWindowInsets(View view, thl windowInsets) {
        InsetsTracker insetsTracker = (InsetsTracker) this.payload;
        ArrayList arrayList = insetsTracker.listeners;
        InsetsImpl insetsImpl = windowInsets.impl;
        WindowInsetsSide windowInsetsSide = WindowInsetsSide.of(insetsImpl.getInsetsIgnoringVisibility(519), insetsImpl.getInsetsIgnoringVisibility(64));
        WindowInsetsSide windowInsetsSide2 = WindowInsetsSide.of(insetsImpl.getInsets(519), insetsImpl.getInsets(64));
        if (!windowInsetsSide.equals(insetsTracker.startSides) || !windowInsetsSide2.equals(insetsTracker.endSides)) {
            insetsTracker.startSides = windowInsetsSide;
            insetsTracker.endSides = windowInsetsSide2;
            // Notifies consumers in reverse list order, storing both sets on each consumer before
            // calling notifyChanged.
            for (int lastIndex = arrayList.size() - 1; lastIndex >= 0; lastIndex--) {
                InsetsConsumer insetsConsumer = (InsetsConsumer) arrayList.get(lastIndex);
                insetsConsumer.startSides = windowInsetsSide;
                insetsConsumer.endSides = windowInsetsSide2;
                insetsConsumer.notifyChanged();
            }
        }
        // Returns the insets unchanged, so nothing is consumed here.
        return windowInsets;
    }

    /**
     * Only the open_rule item triggers an action, but every click is reported as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CashbackGamesFragment cashbackGamesFragment = (CashbackGamesFragment) this.payload;
        ComponentTimer componentTimer = CashbackGamesFragment.Companion;
        if (menuItem.getItemId() == R.id.open_rule) {
            CashbackViewModel viewModel = cashbackGamesFragment.getViewModel();
            viewModel.actionHandler.handle(new OpenRuleAction(viewModel, 1));
            return true;
        }
        return true;
    }

    /**
     * Kinds 2 and 5 forward the result to the payload's invoke; any other kind ignores the result
     * and registers an SMS-retrieved broadcast receiver on the payload's context.
     */
    @Override
    public void onSuccess(Object instanceIdResult) {
        switch (this.kind) {
            case 2:
                ((ResumableLambda) this.payload).invoke(instanceIdResult);
                return;
            case 5:
                ((CallbackDispatcher3) this.payload).invoke(instanceIdResult);
                return;
            default:
                Interceptor2 interceptor2 = (Interceptor2) this.payload;
                interceptor2.receiver = new SmsReceiver(interceptor2, 1);
                IntentFilter intentFilter = new IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
                AttributeUtils.registerReceiver((Context) interceptor2.context, (SmsReceiver) interceptor2.receiver, intentFilter);
                return;
        }
    }

    /**
     * Turns a registration response bundle into a string, trying registration_id and then
     * unregistered; an error or a null result is logged and yields null. getResult rethrows an
     * IOException from the failed task.
     */
    @Override
    public Object then(Task task) {
        ProcessingQueueHolder processingQueueHolder = (ProcessingQueueHolder) this.payload;
        processingQueueHolder.getClass();
        Object result = task.getResult(IOException.class);
        if (result == null) {
            ErrorLogger.log("SERVICE_NOT_AVAILABLE");
            return null;
        }
        String string = ((Bundle) result).getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = ((Bundle) result).getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = ((Bundle) result).getString("error");
        // "RST" is logged as an instance-id reset, and any other error string is logged as it is.
        if ("RST".equals(string3)) {
            ErrorLogger.log("INSTANCE_ID_RESET");
            return null;
        } else if (string3 != null) {
            ErrorLogger.log(string3);
            return null;
        } else {
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            ErrorLogger.log("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }

    /**
     * Invokes the payload and casts the result to Void, so this returns null unless the cast
     * fails.
     */
    @Override
    public Object applyFunction(Object obj) {
        return (Void) ((ActionDispatcher) this.payload).invoke(obj);
    }
}
