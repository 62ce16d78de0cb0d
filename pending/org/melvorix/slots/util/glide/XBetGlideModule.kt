package org.melvorix.slots.util.glide

import app.core.AttributeUtils
import app.core.BitmapDrawableDecoder
import app.core.ClientCache
import app.core.GlideOptions
import app.core.GlideRegistry
import app.core.HttpClientHolder
import app.core.IdentityLoaders
import app.core.ImageSource
import app.core.OkHttpNetworkFetcher
import app.core.StreamDecoder
import app.core.TextAppearances
import app.core.UriModelLoaderFactory
import com.bumptech.glide.Glide
import org.melvorix.slots.presentation.application.ApplicationLoader
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileDescriptor
import java.io.InputStream
import java.nio.ByteBuffer
import okhttp3.OkHttpClient

class XBetGlideModule : TextAppearances() {
    override fun registerComponents(
        context: Context,
        paramsCreator: Glide,
        registry: GlideRegistry,
    ) {
        val provider = ApplicationLoader.instance
        val holder = AttributeUtils.componentHolder().component().httpClientHolderProvider.get() as HttpClientHolder
        // The cached client is reused while it is younger than five minutes.
        val client: OkHttpClient = synchronized(holder) {
            val cache = holder.cache
            when {
                cache == null -> {
                    val created = holder.createClient(holder.config)
                    holder.cache = ClientCache(created)
                    created
                }
                // At exactly 300000 ms the age is not below the limit, so the client is rebuilt.
                System.currentTimeMillis() - cache.createdAt < 300000L ->
                    cache.client
                else -> {
                    val created = holder.createClient(holder.config)
                    holder.cache = ClientCache(created)
                    created
                }
            }
        }
        // Glide's network loading goes through this shared OkHttp client, so its settings apply to
        // image requests.
        registry.replaceNetworkLoader(OkHttpNetworkFetcher(client))
        registry.appendDecoder(
            ImageSource::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(context, paramsCreator),
        )
        registry.appendModelLoader(ImageSource::class.java, ImageSource::class.java, IdentityLoaders.imageSourceFactory)
        registry.appendModelLoader(String::class.java, String::class.java, IdentityLoaders.stringFactory)
        // Every source type below feeds the same "com.xbet.glide" bucket and decodes to
        // ImageSource; only the StreamDecoder mode number differs per source type.
        registry.appendBucketDecoder(
            "com.xbet.glide", InputStream::class.java,
            ImageSource::class.java, StreamDecoder(3)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", File::class.java, ImageSource::class.java,
            StreamDecoder(2)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", FileDescriptor::class.java, ImageSource::class.java,
            StreamDecoder(1)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", ParcelFileDescriptor::class.java, ImageSource::class.java,
            StreamDecoder(4)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", ImageSource::class.java, ImageSource::class.java,
            StreamDecoder(6)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", ByteBuffer::class.java, ImageSource::class.java,
            StreamDecoder(0)
        )
        registry.appendBucketDecoder(
            "com.xbet.glide", String::class.java, ImageSource::class.java,
            StreamDecoder(5)
        )
        // Uri sources use a context-backed factory instead of a numbered StreamDecoder.
        registry.appendBucketDecoder(
            "com.xbet.glide", Uri::class.java, ImageSource::class.java,
            UriModelLoaderFactory(context),
        )
    }

    override fun applyOptions(context: Context, builder: GlideOptions) {
        // Sets Glide's log level on the options builder before Glide is built.
        builder.logLevel = 6
    }
}
