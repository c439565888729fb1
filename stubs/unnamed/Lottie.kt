// Stand-ins for Lottie network loading (LottieNetworkFetcher, NetworkCache, FileExtension, Logger, LottieCompositionFactory, LottieResult).
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

interface LottieNetworkFetcher

enum class FileExtension(@JvmField val extension: String) { JSON(".json"), ZIP(".zip"), GZIP(".gz") }

object Logger {
    /**
     * Ignores everything; Lottie's Logger.debug takes a message and logs it.
     */
    @JvmStatic fun debug() {}
    @JvmStatic fun warning(m: String) { Log.w("LOTTIE", m) }
}

class LottieResult(@JvmField val value: Any?)

object LottieCompositionFactory {
    private val cache = HashMap<String, LottieResult>()

    @JvmStatic fun fromJsonInputStreamSync(s: InputStream, key: String?) = cached(key) { s.bufferedReader().use { JSONObject(it.readText()) } }

    @JvmStatic fun fromZipStreamSync(x: Context, z: ZipInputStream, key: String?) = cached(key) {
        z.use {
            var e = it.nextEntry
            while (e != null && !e.name.endsWith(".json")) e = it.nextEntry
            e ?: error("No animation in zip")
            JSONObject(String(it.readBytes()))
        }
    }

    /**
     * A failed parse gives a null value and drops the exception, unlike Lottie, whose LottieResult
     * carries it.
     */
    private fun cached(k: String?, parse: () -> Any): LottieResult = k?.let { cache[it] } ?: try {
        LottieResult(parse()).also { if (k != null) cache[k] = it }
    } catch (e: Exception) {
        LottieResult(null)
    }
}

class NetworkCache(private val dir: File) {
    fun parentDir() = dir.apply { mkdirs() }

    fun writeTempCacheFile(url: String, s: InputStream, e: FileExtension) =
        File(parentDir(), filenameForUrl(url, e, true)).apply { outputStream().use { s.copyTo(it) } }

    companion object {
        @JvmStatic fun filenameForUrl(url: String, e: FileExtension, temp: Boolean) =
            "lottie_cache_" + url.replace(Regex("\\W+"), "") + (if (temp) ".temp" else "") + e.extension
    }
}
