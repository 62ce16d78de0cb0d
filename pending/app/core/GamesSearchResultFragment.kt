/*
 * Shows the games of one category with a search field in the app bar. onAttachHook builds the
 * dependencies from the application's GamesSearchComponent. onViewReady wires the app bar and game
 * list to GamesViewModel and starts loading, and onDataBound collects gamesState and applies each
 * ShowGames state to the list.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.xslots.client.R

class GamesSearchResultFragment : BaseFragment2(R.layout.fragment_games_search_result) {
	/**
	 * The factory lambda reads the lateinit component, so touching viewModel before onAttachHook
	 * has set it throws.
	 */
	private val viewModel by viewModels<GamesViewModel> { component }
	
	private val binding by viewBinding(FragmentGamesSearchResultBinding::bind)
	
	private val categoryTitle: String by BundleString(BUNDLE_CATEGORY_TITLE)
	/**
	 * Stays 0 until onViewReady reads the arguments, and stays 0 when they hold no id.
	 */
	private var categoryId: Int = 0
	
	private lateinit var component: ModelFactory
	private lateinit var gamesFragmentDelegate: GamesFragmentDelegate
	
	override fun injectDependency() {
		FragmentTools.setup(this)
		super.injectDependency()
	}
	
	private fun observeGamesState(state: GamesViewModel.GamesState) {
		when (state) {
			is GamesViewModel.GamesState.ShowGames -> showGames(state.games, state.clearList)
		}
	}
	
	private fun showGames(games: List<Game>, clearList: Boolean) {
		binding.vipPromoView.visibility = View.GONE
		
		// A clearList state empties the list and ignores its games; otherwise the games are set on
		// the list.
		if (clearList) {
			binding.lgGames.clearItems()
		} else {
			binding.lgGames.setItems(games)
		}
	}
	
	override fun onViewReady(bundle: Bundle?) = with(binding) {
		gamesFragmentDelegate.attach(this@GamesSearchResultFragment, viewModel.gamesDelegate)
		appBar.setTitle(categoryTitle)
		
		val buttonList =
			mutableListOf(
				NavigationButton(
					"BUTTON_SEARCH",
					R.drawable.ic_glyph_search,
					{},
					true
				)
			)
		
		appBar.setNavigationBarButtons(buttonList)
		appBar.setNavigationBarButtonsColorStateList(
			ColorStateList.valueOf(
				ResourceTheme.getThemeColor(
					requireContext(),
					R.attr.uikitSecondary,
					false
				)
			)
		)
		
		appBar.setBackButtonClickListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
		
		// Every text change reruns the search in the current category; hiding the search bar
		// resets the search with an empty string.
		appBar.setSearchFieldTextListener {
			viewModel.setGamesSearchCriteria(it, categoryId)
		}
		
		appBar.setOnHideSearchBarClickListener {
			viewModel.setGamesSearchCriteria("", categoryId)
		}
		
		// Set after the listeners above are registered; they read the property when they fire, so
		// they also use this id.
		categoryId = arguments?.getInt(BUNDLE_CATEGORY_ID) ?: 0
		
		viewModel.loadGames(categoryId, categoryTitle)
		
		lgGames.setOnItemClickListener { game ->
			viewModel.onGameClick(game)
		}
		
		lgGames.setOnActionIconClickListener { game ->
			viewModel.onActionIconClick(game)
		}
		
		lgGames.addScrollListener(ScrollCallback(this@GamesSearchResultFragment) {
			viewModel.liteGames(true)
		})
	}
	
	override fun onAttachHook() {
		// Both lateinit fields are set only when the application is a DependenciesHolder with a
		// GamesSearchComponent entry; any other case ends in the exception below.
		val holder = requireActivity().application as? DependenciesHolder
		if (holder != null) {
			val factory =
				holder.dependencies()[GamesSearchComponent::class.java]?.get() as? GamesSearchComponent
			if (factory != null) {
				val gamesComponent = factory.create(FragmentUtils.getOwner(this), arguments)
				component = gamesComponent.viewModelFactory()
				gamesFragmentDelegate = GamesFragmentDelegate(gamesComponent.router, gamesComponent.settings)
				return
			}
		}
		throw IllegalStateException("Cannot create dependency " + GamesSearchComponent::class.java)
	}
	
	override fun onDataBound() {
		launchAndCollect(
			viewModel.gamesState,
			Lifecycle.State.DESTROYED,
			::observeGamesState
		)
	}
	
	companion object {
		const val BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID"
		const val BUNDLE_CATEGORY_TITLE = "BUNDLE_CATEGORY_TITLE"
	}
}
