/*
 * invoke dispatches on id in one when, and each branch casts target to the type it expects, so an
 * id paired with the wrong kind of target throws ClassCastException. A branch either returns a
 * looked-up or built value, or performs a side effect and returns Unit. Any id outside 0 to 28
 * falls to the else branch. Several branches write a state flow by retrying compareAndSet.
 */
package app.core

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0

/**
 * Several small callbacks in one class; [id] selects the callback, [target] is the object it acts on.
 */
class MergedLambda(val target: Any, val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = this.target
        return when (id) {
            0 -> (target as ServiceOwner).scope.get(OwnedService::class) as OwnedService
            // Collects classpath roots: plain directories from getResources("") plus jar archives
            // located through their manifests.
            1 -> {
                val files = target as ClassLoaderFiles
                val classLoader = files.classLoader
                val fileSystem = files.systemFileSystem
                val directories = ArrayList<Pair<Any, Any>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair: Pair<Any, Any>? =
                        if (url.protocol == "file") Pair(fileSystem, Paths.of(File(url.toURI()))) else null
                    if (pair != null) {
                        directories.add(pair)
                    }
                }
                val archives = ArrayList<Pair<Any, Any>>()
                // Each manifest hit locates the jar that contains it.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var pair: Pair<Any, Any>? = null
                    if (location.startsWith("jar:file:")) {
                        // For jar:file:/x/lib.jar!/META-INF/MANIFEST.MF the separator follows
                        // lib.jar, leaving file:/x/lib.jar for URI.create; a URL without "!" adds
                        // nothing.
                        val separator = location.indexOf("!")
                        if (separator != -1) {
                            // Drop the "jar:" prefix and everything from the "!" on to get the archive file.
                            val archive = Archives.openZip(
                                Paths.of(File(URI.create(location.substring(4, separator)))),
                                fileSystem,
                                IndexedPredicate(29),
                            )
                            // Every archive is paired with the shared ClassLoaderFiles.rootPath,
                            // not a path of its own.
                            pair = Pair(archive, ClassLoaderFiles.rootPath)
                        }
                    }
                    if (pair != null) {
                        archives.add(pair)
                    }
                }
                // The result lists directories before archives.
                directories + archives
            }
            2 -> {
                (target as SheetController).shown.value = false
                Unit
            }
            3 -> {
                (target as PanelController).shown.value = false
                Unit
            }
            // Runs the wrapped task; the Runnable branch returns Unit, the Callable branch returns
            // the call's result.
            4 -> (target as Callable<*>).call()
            5 -> {
                (target as Runnable).run()
                Unit
            }
            6 -> (target as MainScreen).viewModelFactory
            7 -> {
                (target as Opener).state = OpenState.OPENING
                Unit
            }
            // resolve runs only on a set value; a null value goes to Failures.illegalState, and if
            // that returns, the branch yields null.
            8 -> {
                val bound = target as BoundValue
                val binding = bound.binding
                val value = bound.value
                var result: Any? = null
                if (value != null) {
                    result = binding.resolve(bound, value)
                } else {
                    Failures.illegalState("Value should be initialized")
                }
                result
            }
            // A bundle is returned only when a provider exists and wrote something into it; no
            // provider or an empty bundle gives null.
            9 -> {
                val provider = (target as SavedStateOwner).provider
                var result: Any? = null
                if (provider != null) {
                    val bundle = BundleUtils.create()
                    provider.saveInto(bundle)
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            10 -> ValueMapper.map(target as MappedSource)
            11 -> {
                val component = target as ComponentScreen
                component.events().subscribe(ComponentCallback(component, 0))
                Unit
            }
            12 -> (target as ServiceHost).scope.get(HostedService::class) as HostedService
            13 -> {
                // Keeps source and resolved in step: resolved is a QuadValue of the source's four
                // parts, or null when the local is absent.
                val node = target as StyledNode
                val source = Locals.read(node, LocalKeys.quadSource) as QuadSource?
                node.source = source
                node.resolved = if (source != null) {
                    QuadValue(source.first, source.second, source.third, source.fourth)
                } else {
                    null
                }
                Unit
            }
            14 -> {
                val model = target as StateScreenModel
                val state = model.store.state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // Retry loop: compareAndSet fails if another writer changed the value after it was
                // read, so the copy is rebuilt from a fresh read until it replaces exactly the
                // value it came from.
                do {
                    val value = state.value
                    val current = value as ScreenState
                } while (!state.compareAndSet(value, ScreenState.copyWith(current, false, null, null, null, false, false, 254)))
                Unit
            }
            15 -> {
                val spec = target as ValueSpec
                SpecFactory.build(spec.primary, spec.secondary)
            }
            16 -> {
                Refresher.refresh(target as Refresher)
                Unit
            }
            17 -> {
                val state = (target as FormModel).state
                // Same retry pattern as branch 14, applied to the form state.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, FormState.copyWith(value as FormState, null, null, null, null, false, false, 1023)))
                Unit
            }
            18 -> {
                val owner = target as RowOwner
                ItemFactory.create(owner, owner.config)
            }
            19 -> Wrapper.wrap((target as SourceModel).current())
            20 -> {
                val layer = target as SizedLayer
                // render receives the packed Long only when a size is set and not empty; otherwise
                // the branch returns null without rendering.
                val sizeState = layer.sizeState
                // 0x7FC000007FC00000: both packed floats are NaN, i.e. no size is set.
                if (((sizeState as StateValue).value as PackedSize).packed != 9205357640488583168L &&
                    !PackedSize.isEmpty(((sizeState as StateValue).value as PackedSize).packed)
                ) {
                    layer.renderer.render(((sizeState as StateValue).value as PackedSize).packed)
                } else {
                    null
                }
            }
            21 -> (target as ValueBox).content
            22 -> {
                val controller = target as SessionController
                controller.detach()
                controller.clear()
                Unit
            }
            23 -> ItemsState((target as ListModel).items)
            24 -> (target as ResultHolder).result
            25 -> (target as DetailScreen).viewModelFactory
            26 -> {
                // Both jobs are cancelled before reload is called.
                val loader = target as LoaderModel
                CoroutineAwait.cancel(loader.refreshJob)
                CoroutineAwait.cancel(loader.loadJob)
                loader.reload()
                Unit
            }
            27 -> (target as EditScreen).viewModelFactory
            28 -> {
                val model = target as SearchModel
                // A null text launches nothing; otherwise a coroutine in the model's scope runs
                // SuspendStep with that text.
                val text = model.textState.value as String?
                if (text != null) {
                    Coroutines.launch(Scopes.of(model), null, null, null, SuspendStep(model, text, null, 26), 15)
                }
                Unit
            }
            else -> {
                // After a successful load, keeps load and details, resets the error to NO_ERROR
                // with action NOTHING and refreshes header and footer; any other status restores
                // initialState, resets input and refreshes both.
                val model = target as StepViewModel
                val uiState = model.uiState
                if ((uiState.value as StepState).load.status == LoadStatus.SUCCESS) {
                    // load and details come from a snapshot read once, before the retry loop, and
                    // are written into every attempted copy.
                    val current = uiState.value as StepState
                    val load = current.load
                    val details = current.details
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            StepState.copyWith(
                                value as StepState, load, details, null, null, null,
                                ErrorInfo(ErrorType.NO_ERROR, ActionState.copyWith(model.action, ActionKind.NOTHING, 0, 0, 0, null, 510)),
                                28,
                            ),
                        )
                    )
                    model.updateHeader()
                    model.updateFooter()
                    // The hint is shown only after header and footer are updated, and only when
                    // the option is enabled.
                    if (model.config.options.isEnabled()) {
                        model.showHint()
                    }
                } else {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, model.initialState()))
                    model.resetInput()
                    model.updateHeader()
                    model.updateFooter()
                }
                Unit
            }
        }
    }
}
