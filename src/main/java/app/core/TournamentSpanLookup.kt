package app.core

import androidx.recyclerview.widget.GridLayoutManager

/** The tournaments' grid on tablets: each card takes [span] columns of the grid. */
internal class TournamentSpanLookup(@Suppress("UNUSED_PARAMETER") fragment: CasinoTournamentsFragment, private val span: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = span
}
