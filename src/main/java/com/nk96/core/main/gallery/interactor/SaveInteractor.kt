/*
 * Copies a model's privately stored PNG into a folder under the shared Pictures directory and
 * reports the exported path as a toast message. saveToFolder wraps the model with rxObservable,
 * applies observeOnIo, reduces the model to its id, copies the private file through copyFile, and
 * formats the resulting path into a ToastMessage. storeDirectory is resolved once per instance and
 * shared by every call. An exception thrown while copying reaches the subscriber as an error on
 * the returned Observable, not as a message.
 */
package com.nk96.core.main.gallery.interactor

import android.content.Context
import android.os.Environment
import com.nk96.core.R
import com.nk96.core.main.data.repository.SKIN
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.gallery.state.ToastMessage
import com.nk96.core.main.utils.ext.observeOnIo
import com.nk96.core.main.utils.ext.rxObservable
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

@AppScope
class SaveInteractor @Inject constructor(
    private val context: Context) {

    /**
     * getDir with MODE_PRIVATE returns the app-private directory and creates it if it is absent.
     */
    private val storeDirectory: File = context.getDir("imageDir", Context.MODE_PRIVATE)

    fun saveToFolder(model: ModelLayer): Observable<ToastMessage> =
        model.rxObservable().observeOnIo()
            .map { it.id }
            .map {
                val exportFolder = Environment.getExternalStoragePublicDirectory(EXTERNAL_PICTURE_FOLDER)
                val exportFile = File(exportFolder, "$SKIN$it.png")

                // Reads the private copy saved under the app's "imageDir" directory, using the
                // same "skin_<id>.png" name as the export. It is opened first, so a missing copy
                // leaves no empty export behind.
                FileInputStream(File("$storeDirectory/$SKIN$it.png")).use { input ->
                    exportFolder.mkdirs()
                    // createNewFile leaves an existing file in place, and FileOutputStream then
                    // truncates it, so exporting the same id again overwrites the earlier copy.
                    exportFile.createNewFile()
                    FileOutputStream(exportFile).use { output -> copyFile(input, output) }
                }

                return@map exportFile.path
            }
            .map { path -> ToastMessage(context.getString(R.string.saved_successfully, path)) }

    private fun copyFile(input: InputStream, out: OutputStream) {
        // The copy moves data in 1024-byte chunks, so a 2500-byte file is written as 1024, 1024
        // and then 452 bytes.
        val buffer = ByteArray(1024)
        var read: Int = input.read(buffer)

        while (read != -1) {
            out.write(buffer, 0, read)
            read = input.read(buffer)
        }
    }
}
