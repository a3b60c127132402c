/*
 * Supplies skin bitmaps by number, reading skin_<number>.png from a private app directory when it
 * exists and otherwise downloading it and saving it there. Later requests for that number are then
 * served from disk. Loaded images and the packs cut from them are also collected in memory lists.
 */
package com.nk96.core.main.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import com.nk96.core.R
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.data.Image
import com.nk96.core.main.gallery.data.PicturePack
import com.nk96.core.main.load.ConnectionException
import com.nk96.core.main.load.ImageApi
import com.nk96.core.main.utils.ext.rxObservable
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject

@AppScope
class PictureRepository
@Inject constructor(private val context: Context,
                    private val api: ImageApi,
                    private val urlRepository: UrlRepository) {

    // Only loadLocal appends here, so downloaded images are not recorded.
    private val allPictures = mutableListOf<Image>()
    private val picturePacks = mutableListOf<PicturePack>()

    // Returns the live backing list, so readers see packs added after the call.
    val allPicturePack: List<PicturePack>
        get() = picturePacks

    private val storeDirectory = context.getDir("imageDir", Context.MODE_PRIVATE)

    // The file is opened and decoded as soon as this is called, not on subscription. inScaled =
    // false keeps the file's own pixel size. A null decode falls back to an empty 64x64 ARGB
    // bitmap.
    fun loadLocal(number: Int) = File(storeDirectory.toString() + "/" + SKIN + number + ".png")
        .let { file ->
            BitmapFactory.Options().run {
                inScaled = false
                FileInputStream(file).use { BitmapFactory.decodeStream(it, null, this) }
            } ?: Bitmap.createBitmap(64, 64, ARGB_8888)
        }.let { Image(number, it) }
        .also { allPictures.add(it) }
        .rxObservable()

    fun cutImagePack(image: Image) = PicturePack(image.id, image.bitmap)
        .also { picturePacks.add(it) }

    // Any failure, whether URL lookup, network or decode, is replaced by a ConnectionException
    // that carries the localized message.
    fun loadImage(number: Int) = Observable.defer { api.loadImage(urlRepository.getUrl(number)) }
        .map { it.body()?.use { body -> BitmapFactory.decodeStream(body.byteStream()) } }
        .map { Image(number, it) }
        .doOnNext(::saveImage)
        .onErrorResumeNext { _: Throwable -> Observable.error(ConnectionException(context.getString(R.string.error_connection))) }
        .doOnError(Throwable::printStackTrace)

    fun saveImage(image: Image) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        FileOutputStream(File(storeDirectory, SKIN + image.id + ".png"))
            .use { image.bitmap.compress(PNG, 100, it) }
    }

    private fun fileExist(number: Int) = File(storeDirectory, SKIN + number + ".png").exists()

    // The existence check is what keeps loadLocal away from missing files.
    fun getImage(number: Int) = if (fileExist(number)) {
        loadLocal(number)
    } else {
        loadImage(number)
    }
}
