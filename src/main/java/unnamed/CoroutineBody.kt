/*
 * Three suspending DataStore helpers: one recovers a counter after corruption, one applies a
 * transform to indexed data, and one writes serialized data to a file.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.FileNotFoundException
import java.io.FileOutputStream

class CoroutineBody {

	suspend fun migrateCounter(action: ErrorHolder, service: ServiceManager, counter: Counter2) {
		try {
			action.state = service.readValue()

			val result = service.versionSource()
			counter.state = (result.read() as Number).toInt()
		} catch (error: CorruptionException) {
			// On corruption the last read value is written again and its result becomes the counter
			val observed = action.state
			val override = true
			// If readValue itself threw, action.state still holds whatever value it had before.
			counter.state = (service.write(observed, override) as Number).toInt()
		}
	}

	suspend fun readIndexed(service: ServiceManager, context: CallerContext, block: TransformFunction): Any? {
		val indexedValue = service.readData(true) as IndexedValue2
		val transformed = ContextRunner.runWith(context, SuspendedBlock(block, indexedValue, null, 11))

		// The stored hash must still match the payload, otherwise it was changed in place
		if ((indexedValue.payload?.hashCode() ?: 0) == indexedValue.count) {
			val eq = Equality.areEqual(indexedValue.payload, transformed)
			// Writes back only when the transform changed the value, so an unchanged value causes
			// no write.
			if (!eq) {
				service.write(transformed, true)
			}
			return transformed
		}
		val msg = "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
		Logger.fail(msg)
		return null
	}

	suspend fun writeFile(scope: CoroutineScopeWrapper, writer: Any) {
		val target = scope.file
		val initialError = try {
			FileOutputStream(target)
		} catch (error: Exception) {
			// A missing file is rethrown through CoordinateMapper.fileNotFound with the parent
			// directory; other errors pass through unchanged.
			throw if (error is FileNotFoundException) {
				CoordinateMapper.fileNotFound(target.parent, error)
			} else {
				error
			}
		}

		try {
			initialError.use {
				val adapter = FileOutputStreamAdapter(initialError)
				scope.serializer.writeTo(writer, adapter)
				// Syncing the descriptor before use closes the stream forces the bytes out to the
				// storage device.
				initialError.fd.sync()
			}
		} catch (outerError: Exception) {
			throw if (outerError is FileNotFoundException) {
				CoordinateMapper.fileNotFound(target.parent, outerError)
			} else {
				outerError
			}
		}
	}
}
