/*
 * A single adapter class implements many callback interfaces and forwards each call to the wrapped
 * target, with the integer kind choosing the behaviour where one interface method serves several
 * callers. Most methods cast target to the type they expect, so a kind and target that don't match
 * fail with a ClassCastException at call time. The larger paths do several jobs. They load a
 * binary weights file into named tensors, build a Model and then fetch or reuse per-rule files.
 * They POST a gzipped JSON log batch and map network outcomes to an HttpResult. They also score
 * codecs, read a registration Bundle from a Task, and reset a preview screen after an activity
 * result. No state is kept beyond the two constructor values.
 */
package app.delegate

import android.app.Activity
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.backend.UploadBackend
import app.callbacks.ValueCallback
import app.collect.FrozenList
import app.collect.ListBuilder
import app.collect.ListFactory
import app.common.HttpResult
import app.common.MultiCallback
import app.coroutines.ActivityResultHandler
import app.download.FileCallback
import app.download.FileDownloadTask
import app.errors.EncodeException
import app.functions.Transformer
import app.handlers.ValueHandler
import app.http.UploadRequest
import app.items.Item
import app.json.EncoderConfig
import app.json.JsonStreamWriter
import app.logs.BatchResponse
import app.logs.LogBatch
import app.media.FormatGroup
import app.media.TrackFormat
import app.ml.Model
import app.ml.ModelManager
import app.ml.ModelSpec
import app.ml.Tensor
import app.safety.CrashGuard
import app.selection.CandidateFactory
import app.selection.SelectorSettings
import app.selection.TrackCandidate
import app.tasks.TaskSupplier
import app.text.CharsetConstants
import app.text.TextMatcher
import app.view.InsetsListener
import app.view.ViewInsets
import com.applovin.impl.h5_2
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import com.facebook.appevents.g_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.Zb
import com.ironsource.o6
import com.ironsource.ua_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONObject

/**
 * One callback object standing in for many small callbacks; [kind] selects which
 * behaviour applies where an interface method is shared, [target] is the wrapped object.
 */
class DelegatingCallback(val target: Any?, val kind: Int) :
    CodecScorer, Continuation<Any?, Any?>,
    Transformer, com.applovin.impl.sdk.c_2.b_2,
    androidx.activity.result.b_2<Any?>,
    OnCompleteListener<Any?>,
    E,
    N2,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    InsetsListener,
    OnSuccessListener<Any?>,
    CandidateFactory, SuccessContinuation<Any?, Any?>, ValueHandler,
	FileCallback {

	/**
	 * Kind 14 expects an L2 target and kind 15 a Zb target; any other kind takes the o6 branch, so
	 * target must then be an o6.
	 */
	override fun a(c: C, i: I): B {
		return if (kind == 14) {
			L2.l(target as L2, c, i)
		} else if (kind == 15) {
			Zb.l(target as Zb, c, i)
		} else {
			o6.b(target as o6, c, i)
		}
	}

	/**
	 * The target must be a ListBuilder and each value an Item; the value is appended as received.
	 */
	override fun accept(obj: Any?) {
		(target as ListBuilder).add(obj as Item)
	}
	
	override fun apply(obj: Any?): Any? =
		com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.e_2, obj as h5_2)
	
	/**
	 * The work runs in stages: parse the file into tensors, rename keys through
	 * Model.weightKeyMapping, build a Model, then process each ModelSpec. A failure in any of the
	 * first three stages leaves model null, and the method returns without touching the rules.
	 */
	override fun onFileReady(file: File) {
		@Suppress("UNCHECKED_CAST")
		val rules = target as ArrayList<ModelSpec>
		val keyMappingAtStart = Model.weightKeyMapping
		// File layout: 4-byte little-endian header length, JSON header (name -> shape), then float data.
		var map: HashMap<String, Tensor>? = null
		// When CrashGuard suppresses ModelManager, parsing is skipped entirely, so map stays null
		// and the method returns early.
		if (!CrashGuard.isSuppressed(ModelManager::class.java)) {
			try {
				val inputStream = FileInputStream(file)
				// The file size is taken from available(), and readFully then fills exactly that
				// many bytes, so the whole file is held in memory.
				val sizeOfInputStream = inputStream.available()
				val dataInputStream = DataInputStream(inputStream)
				val inputBuffer = ByteArray(sizeOfInputStream)
				dataInputStream.readFully(inputBuffer)
				dataInputStream.close()
				
				// For example, a header length of 20 places the JSON at bytes 4 to 23, with tensor
				// data starting at offset 24. A file shorter than 4 bytes, or shorter than that
				// offset, yields no map.
				if (sizeOfInputStream >= 4) {
					val intBuffer = ByteBuffer.wrap(inputBuffer, 0, 4)
					intBuffer.order(ByteOrder.LITTLE_ENDIAN)
					val dataLength = intBuffer.int
					var offset = dataLength + 4
					
					if (sizeOfInputStream >= offset) {
						val jsonObject = JSONObject(String(inputBuffer, 4, dataLength, CharsetConstants.DEFAULT_CHARSET))
						val names = jsonObject.names()
						val keyCount = names.length()
						val keysStringArray = arrayOfNulls<String>(keyCount)
						for (i in 0 until keyCount) {
							keysStringArray[i] = names.getString(i)
						}
						// Keys are sorted, so data blocks are consumed in lexicographic key order.
						// The file must store its blocks in that same order, because offsets
						// advance by block size alone.
						if (keyCount > 1) {
							Arrays.sort(keysStringArray)
						}
						val parsed = HashMap<String, Tensor>()
						var complete = true
						for (key in keysStringArray) {
							if (key == null) continue
							val shapeArray = jsonObject.getJSONArray(key)
							val shapeLength = shapeArray.length()
							val shape = IntArray(shapeLength)
							// For example, shape [2,3] gives 6 elements and a byteCount of 24, at
							// 4 bytes per float. An empty shape array counts as a single element.
							var elementCount = 1
							for (j in 0 until shapeLength) {
								shape[j] = shapeArray.getInt(j)
								elementCount *= shape[j]
							}
							val byteCount = elementCount * 4
							val nextOffset = offset + byteCount
							// A block that runs past the end of the file marks the parse
							// incomplete, and all tensors read so far are then discarded.
							if (nextOffset > sizeOfInputStream) {
								complete = false
								break
							}
							val dataBuffer = ByteBuffer.wrap(inputBuffer, offset, byteCount)
							dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
							val tensor = Tensor(shape)
							// The block's little-endian floats are copied into the tensor's data
							// array, and offset then moves to the next block.
							dataBuffer.asFloatBuffer().get(tensor.data, 0, elementCount)
							parsed[key] = tensor
							offset = nextOffset
						}
						if (complete) {
							map = parsed
						}
					}
				}
			} catch (e: Exception) {
			} catch (var2: Throwable) {
				// Only Throwables that are not Exceptions reach this handler. Ordinary Exceptions,
				// such as JSON errors, land in the empty handler above and leave map null without
				// a report.
				CrashGuard.report(ModelManager::class.java, var2)
			}
		}

		var renamedMap: HashMap<String, Tensor>? = null
		if (map != null) {
			val mapped = HashMap<String, Tensor>()
			// If Model is suppressed or reading the mapping throws, keyMap stays null and every
			// key keeps its original name.
			var keyMap: Map<String, String?>? = null
			if (!CrashGuard.isSuppressed(Model::class.java)) {
				try {
					keyMap = Model.weightKeyMapping
				} catch (var7: Throwable) {
					CrashGuard.report(Model::class.java, var7)
					keyMap = null
				}
			}
			
			var complete = true
			for ((originalKey, tensor) in map) {
				// A key absent from the mapping keeps its name, while a key mapped to null
				// discards the whole map. For example, {"a"->"b"} renames "a" to "b", but
				// {"a"->null} leaves renamedMap null. When two keys map to the same name, the
				// later one in iteration order overwrites the earlier.
				val replacedKey = if (keyMap != null && keyMap.containsKey(originalKey)) keyMap[originalKey] else originalKey
				if (replacedKey == null) {
					complete = false
					break
				}
				mapped[replacedKey] = tensor
			}
			if (complete) {
				renamedMap = mapped
			}
		}
		
		var model: Model? = null
		if (renamedMap != null) {
			try {
				// An exception from the constructor leaves model null, so no rules are processed.
				model = Model(renamedMap)
			} catch (var5: Exception) {
			}
		}
		
		if (model == null) return
		for (paramRule in rules) {
			val ruleId = paramRule.id

			// For example, id 7 and version 3 give the file name "7_3_rule" inside
			// ModelManager.modelDir().
			val fileName = "${ruleId}_${paramRule.version}_rule"
			val path = paramRule.downloadUrl
			val callback = MultiCallback(11, paramRule, model)
			val ruleFile = File(ModelManager.modelDir(), fileName)
			// A download happens only when a URL is given and the file is not cached. Otherwise
			// the callback receives the file directly, even when no URL exists and the file is
			// absent.
			if (path != null && !ruleFile.exists()) {
				val downloadTask = FileDownloadTask(path, ruleFile, callback)
				val params = emptyArray<String>()
				downloadTask.execute(*params)
			} else {
				callback.onFileReady(ruleFile)
			}
		}
	}
	
	/**
	 * One TrackCandidate is built for each format in the group, reading support in parallel, so
	 * support needs at least group.size entries.
	 */
	override fun createCandidates(index: Int, group: FormatGroup, support: IntArray): FrozenList {
		val settings = target as SelectorSettings
		val builder = ListFactory.builder()
		
		for (i in 0 until group.size) {
			builder.add(
				TrackCandidate(
					index,
					group,
					i,
					settings,
					support[i]
				)
			)
		}
		
		return builder.build()
	}

	/**
	 * The score is 1 only when the codec's MIME type equals the format's or its alternative, and
	 * the codec supports both the format and adaptation to it. Every other case scores 0.
	 */
	override fun score(obj: Any?): Int {
		val format = target as TrackFormat
		val codecInfo = obj as CodecInfo
		val mimeType = codecInfo.mimeType
		if (!mimeType.equals(format.mimeType) && !mimeType.equals(CodecMimeTypes.alternativeMimeType(format))) {
			return 0
		}
		if (codecInfo.supportsFormat(format, false) && codecInfo.supportsAdaptation(format)) {
			return 1
		}
		return 0
	}

	/**
	 * The batch is POSTed as gzipped JSON, and the result carries the status, an optional redirect
	 * URL and the delay parsed from a 200 response. Connect and host failures map to 500, and
	 * encoding or other IO failures while writing map to 400. IO errors after the body is sent
	 * propagate to the caller.
	 */
	@Throws(IOException::class)
	override fun upload(request: UploadRequest): HttpResult {
		val backend = target as UploadBackend
		val url = request.url as URL
		val format = String.format("Making request to: %s", *arrayOf<Any>(url))
		val tag = g_2.o("CctTransportBackend")
		if (Log.isLoggable(tag, 4)) {
			Log.i(tag, format)
		}
		val httpURLConnection = url.openConnection() as HttpURLConnection
		// The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
		httpURLConnection.connectTimeout = 30000
		httpURLConnection.readTimeout = backend.readTimeout
		httpURLConnection.doOutput = true
		// Redirects are not followed here; statuses 301, 302 and 307 are returned with their
		// Location URL so the caller can retry.
		httpURLConnection.instanceFollowRedirects = false
		httpURLConnection.requestMethod = "POST"
		httpURLConnection.setRequestProperty(
			"User-Agent",
			"datatransport/3.3.0 android/"
		)
		httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
		httpURLConnection.setRequestProperty("Content-Type", "application/json")
		httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
		val str = request.apiKey as String?
		if (str != null) {
			httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
		}
		// The nested use blocks close the gzip stream, writing its trailer, before responseCode is
		// read, so the server receives a complete body.
		try {
			httpURLConnection.outputStream.use { outputStream ->
				GZIPOutputStream(outputStream).use { gZIPOutputStream ->
					val encoder = backend.dataEncoder
					val body = request.body as LogBatch
					val configurator = encoder.config as EncoderConfig
					val jsonWriter = JsonStreamWriter(
						BufferedWriter(OutputStreamWriter(gZIPOutputStream)),
						configurator.objectEncoders,
						configurator.valueEncoders,
						configurator.fallbackEncoder,
						configurator.ignoreNulls
					)
					jsonWriter.write(body)
					jsonWriter.finish()
					jsonWriter.jsonWriter.flush()
				}
			}
		} catch (e: ConnectException) {
			g_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", e)
			return HttpResult(500, null, 0L)
		} catch (e: UnknownHostException) {
			g_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", e)
			return HttpResult(500, null, 0L)
		} catch (e: EncodeException) {
			g_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", e)
			return HttpResult(400, null, 0L)
		} catch (e: IOException) {
			// This handler sits after its subclasses ConnectException and UnknownHostException, so
			// only the remaining IO failures during writing are reported as 400.
			g_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", e)
			return HttpResult(400, null, 0L)
		}
		// Reading the status may throw IOException, which is not converted and leaves through the
		// @Throws declaration.
		val responseCode = httpURLConnection.responseCode
		val format2 = String.format("Status Code: %d", *arrayOf<Any>(responseCode))
		val tag2 = g_2.o("CctTransportBackend")
		if (Log.isLoggable(tag2, 4)) {
			Log.i(tag2, format2)
		}
		g_2.f(
			"CctTransportBackend",
			"Content-Type: %s",
			httpURLConnection.getHeaderField("Content-Type")
		)
		g_2.f(
			"CctTransportBackend",
			"Content-Encoding: %s",
			httpURLConnection.getHeaderField("Content-Encoding")
		)
		return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
			val header = httpURLConnection.getHeaderField("Location")
			HttpResult(
				responseCode,
				URL(header),
				0L
			)
		} else if (responseCode != 200) {
			HttpResult(responseCode, null, 0L)
		} else {
			// The body is decompressed only when the response declares gzip Content-Encoding;
			// otherwise it is read as received, and BatchResponse.parse supplies delayMillis.
			httpURLConnection.inputStream.use { inputStream ->
				val gZIPInputStream: InputStream =
					if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
						GZIPInputStream(inputStream)
					} else {
						inputStream
					}
				gZIPInputStream.use { stream ->
					val delayMillis = BatchResponse.parse(BufferedReader(InputStreamReader(stream))).delayMillis
					HttpResult(
						responseCode,
						null,
						delayMillis
					)
				}
			}
		}
	}
	
	/**
	 * Kind 19 expects an AndroidWebViewContainer target; any other kind expects a WebView.
	 */
	override fun onInsets(view: View, insets: ViewInsets): ViewInsets {
		return if (kind == 19) {
			AndroidWebViewContainer.b(
				(target as AndroidWebViewContainer),
				view,
				insets
			)
		} else {
			WebView.a(
				(target as WebView),
				view,
				insets
			)
		}
	}
	
	/**
	 * The task's outcome is never inspected; only kind decides the action. Kind 11 passes the
	 * Intent target on, and kind 12 completes the target's b source with null, where trySetResult
	 * leaves an already completed source unchanged. Any other kind cancels a ScheduledFuture
	 * without interrupting it.
	 */
	override fun onComplete(task: Task<Any?>) {
		if (kind != 11) {
			if (kind != 12) {
				(target as ScheduledFuture<*>).cancel(false)
			} else {
				(target as com.google.firebase.messaging.b0_2).b.trySetResult(null)
			}
		} else {
			com.google.firebase.messaging.z_2.b((target as Intent))
		}
	}
	
	override fun onSuccess(result: Any?) {
		AndroidAppSetIdDataSource.a(target as ValueCallback, result)
	}
	
	/**
	 * Kind 1 counts down a latch and returns null, kind 4 returns the supplier's task, and kind 5
	 * runs a Runnable and returns an already completed task. Every other kind reads a Bundle
	 * result.
	 */
	override fun then(task: Task<Any?>): Any? {
		return if (kind != 1) {
			if (kind != 4) {
				if (kind != 5) {
					// An IOException failure of the task is rethrown as is, and a missing Bundle
					// is treated as the service being unavailable.
					val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?
					if (result == null) {
						throw IOException("SERVICE_NOT_AVAILABLE")
					}
					// Lookup order is "registration_id", then "unregistered", then "error". For
					// example, error "RST" throws INSTANCE_ID_RESET, error "X" throws
					// IOException("X"), and a bundle with none of these keys logs a warning and
					// throws SERVICE_NOT_AVAILABLE.
					var string = result.getString("registration_id")
					if (string == null) {
						string = result.getString("unregistered")
						if (string == null) {
							val error = result.getString("error")
							if ("RST" == error) {
								throw IOException("INSTANCE_ID_RESET")
							}
							if (error != null) {
								throw IOException(error)
							}
							Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
							throw IOException("SERVICE_NOT_AVAILABLE")
						}
					}
					string
				} else {
					(target as Runnable).run()
					Tasks.forResult<Any?>(null)
				}
			} else {
				(target as TaskSupplier).call() as Task<*>
			}
		} else {
			(target as CountDownLatch).countDown()
			null
		}
	}

	override fun a(flag: Boolean): L2 {
		return ua_2.b(target as ua_2, flag)
	}

	override fun a() {
		VCCpt.g(target as VCCpt)
	}

	override fun a(p1: com.applovin.impl.sdk.c_2.a_2?) {
		com.applovin.impl.sdk.d_2.b((target as com.applovin.impl.sdk.d_2), p1)
	}

	/**
	 * Kind 9 hands the result to an ActivityResultHandler; any other kind treats target as a
	 * PauseOcActivity.
	 */
	override fun a(obj: Any?) {
		if (kind == 9) {
			(target as ActivityResultHandler).invoke(obj as androidx.activity.result.a_2)
		} else {
			val activity = (target as PauseOcActivity)
			val result = obj as androidx.activity.result.a_2
			val initialValue: Int = PauseOcActivity.INITIAL_VALUE
            // The screen is reset only on RESULT_OK when the "key_data" extra is true; a missing
            // Intent or extra counts as false.
            if (result.a == Activity.RESULT_OK) {
                val data: Intent? = result.b
                if (data?.getBooleanExtra("key_data", false) ?: false) {
                    // Indices return to the first body part and path, saved icons are cleared, and
                    // one fresh dot view is added per body part.
                    activity.pathIndex = 0
                    val listBodyPath = activity.bodyParts
                    activity.itemIndex = 0
                    activity.bodyPartIndex = 0
                    activity.savedIcons.clear()
                    activity.binding.llDots.removeAllViews()
                    activity.dotViews =
                        Array(listBodyPath.size) { ImageView(activity.applicationContext) }
                    activity.dotViews.forEach {
                        activity.binding.llDots.addView(it)
                    }
                    // If the first item of the first path reads "none", the preview uses item 2,
                    // otherwise item 1. For example, a list starting with "none" needs at least
                    // three entries.
                    if (TextMatcher.matches(
                            "none",
                            listBodyPath.get(activity.bodyPartIndex).listPath.get(activity.pathIndex).listPath.get(
                                activity.itemIndex
                            )
                        )
                    ) {
                        activity.itemIndex = 2
                    } else {
                        activity.itemIndex = 1
                    }
                    // The resulting controls show play and back, and hide save, pause and skip.
                    activity.binding.btnSave.gone()
                    activity.binding.llPlay.show()
                    activity.binding.llPause.gone()
                    activity.binding.btnSkip.gone()
                    activity.binding.imvBack.show()
                    // The chosen item is loaded into imvPreview through Glide, using the same body
                    // part, path and item indices set above.
                    com.bumptech.glide.b_2.d(activity.application).e(
                        ((listBodyPath.get(activity.bodyPartIndex).listPath.get(activity.pathIndex)).listPath.get(
                            activity.itemIndex
                        ))
                    ).z(activity.binding.imvPreview)
                }
            }
		}
	}

	/**
	 * The argument is ignored, and an already completed Task holding target is returned.
	 */
	override fun then(obj: Any?): Task<Any?> {
		return Tasks.forResult(target)
	}
	
}
