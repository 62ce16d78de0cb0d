/*
 * Configures Glide for the app. Network image streams are loaded through an OkHttp client kept in
 * the app's client holder, SVG models can be decoded into BitmapDrawable, and several source types
 * decode into SVG within the "com.xbet.glide" bucket. applyOptions sets Glide's log level to
 * errors.
 */
package org.melvorix.slots.util.glide

import app.core.BitmapDrawableDecoder
import app.core.ClientCache
import app.core.StreamDecoder
import app.core.UriModelLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.GlideModule
import com.caverock.androidsvg.SVG
import org.melvorix.slots.presentation.application.ApplicationLoader
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import java.io.FileDescriptor
import java.io.InputStream
import java.nio.ByteBuffer
import okhttp3.OkHttpClient

class XBetGlideModule : AppGlideModule(), GlideModule {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry,
    ) {
        val provider = ApplicationLoader.instance
        val holder = provider.appComponent().httpClientHolderProvider.get()
        // The cached client is reused while it is younger than five minutes.
        val client: OkHttpClient = synchronized(holder) {
            // Locking on the holder means only one caller at a time checks and replaces the cache,
            // so two threads cannot both build a new client.
            val cache = holder.cache
            when {
                // With no cache yet, a client is built from the holder's config and stored in a
                // new ClientCache.
                cache == null -> {
                    val created = holder.createClient(holder.config)
                    holder.cache = ClientCache(created)
                    created
                }
                // Example: a cache created 120000 ms ago is under 300000 ms and is reused, while
                // one that is 300000 ms old or older falls through to the else branch and is
                // rebuilt.
                System.currentTimeMillis() - cache.createdAt < 300000L ->
                    cache.client
                else -> {
                    val created = holder.createClient(holder.config)
                    holder.cache = ClientCache(created)
                    created
                }
            }
        }
        // replace removes Glide's default loaders for GlideUrl to InputStream, so every URL stream
        // is fetched through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
        // Registers BitmapDrawableDecoder to turn SVG data into a BitmapDrawable resource.
        registry.append(
            SVG::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(context, glide),
        )
        // Unit model loaders return an SVG or String model unchanged as its own data, so the
        // decoders registered for those types can be reached directly.
        registry.append(SVG::class.java, SVG::class.java, UnitModelLoader.Factory.getInstance<SVG>())
        registry.append(String::class.java, String::class.java, UnitModelLoader.Factory.getInstance<String>())
        // Every source type below feeds the same "com.xbet.glide" bucket and decodes to
        // SVG; only the StreamDecoder mode number differs per source type.
        registry.append(
            "com.xbet.glide", InputStream::class.java,
            SVG::class.java, StreamDecoder(3)
        )
        registry.append(
            "com.xbet.glide", File::class.java, SVG::class.java,
            StreamDecoder(2)
        )
        registry.append(
            "com.xbet.glide", FileDescriptor::class.java, SVG::class.java,
            StreamDecoder(1)
        )
        registry.append(
            "com.xbet.glide", ParcelFileDescriptor::class.java, SVG::class.java,
            StreamDecoder(4)
        )
        registry.append(
            "com.xbet.glide", SVG::class.java, SVG::class.java,
            StreamDecoder(6)
        )
        registry.append(
            "com.xbet.glide", ByteBuffer::class.java, SVG::class.java,
            StreamDecoder(0)
        )
        registry.append(
            "com.xbet.glide", String::class.java, SVG::class.java,
            StreamDecoder(5)
        )
        // Uri is the only source type here that uses UriModelLoaderFactory, built with the
        // context, rather than a StreamDecoder.
        registry.append(
            "com.xbet.glide", Uri::class.java, SVG::class.java,
            UriModelLoaderFactory(context),
        )
    }

    /**
     * Sets Glide's log level to Log.ERROR.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }
}
