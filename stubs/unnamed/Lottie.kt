// Stand-ins for Lottie network loading (NetworkCache, FileExtension, Logger, LottieCompositionFactory, LottieResult).
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

interface fr

enum class iu(@JvmField val a: String) { JSON(".json"), ZIP(".zip"), GZIP(".gz") }

object t80 {
    @JvmStatic fun a() {}
    @JvmStatic fun b(m: String) { Log.w("LOTTIE", m) }
}

class v90(@JvmField val a: Any?)

object g90 {
    private val m = HashMap<String, v90>()

    @JvmStatic fun d(s: InputStream, key: String?) = c(key) { s.bufferedReader().use { JSONObject(it.readText()) } }

    @JvmStatic fun g(x: Context, z: ZipInputStream, key: String?) = c(key) {
        z.use {
            var e = it.nextEntry
            while (e != null && !e.name.endsWith(".json")) e = it.nextEntry
            e ?: error("No animation in zip")
            JSONObject(String(it.readBytes()))
        }
    }

    private fun c(k: String?, p: () -> Any): v90 = k?.let { m[it] } ?: try {
        v90(p()).also { if (k != null) m[k] = it }
    } catch (e: Exception) {
        v90(null)
    }
}

class ah0(private val f: File) {
    fun A() = f.apply { mkdirs() }

    fun B(url: String, s: InputStream, e: iu) = File(A(), w(url, e, true)).apply { outputStream().use { s.copyTo(it) } }

    companion object {
        @JvmStatic fun w(url: String, e: iu, temp: Boolean) =
            "lottie_cache_" + url.replace(Regex("\\W+"), "") + (if (temp) ".temp" else "") + e.a
    }
}
