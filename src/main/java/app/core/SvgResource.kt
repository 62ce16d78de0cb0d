package app.core

import com.bumptech.glide.load.engine.Resource
import com.caverock.androidsvg.SVG

/** A decoded SVG held by Glide, with the size it was fitted to; its cache size is the length of its source. */
class SvgResource(private val document: SVG, val width: Int, val height: Int, private val sourceSize: Int) : Resource<SVG> {
    override fun getResourceClass(): Class<SVG> = SVG::class.java
    override fun get(): SVG = document
    override fun getSize(): Int = sourceSize
    override fun recycle() = Unit
}
