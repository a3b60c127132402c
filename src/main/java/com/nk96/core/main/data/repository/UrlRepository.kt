/*
 * Keeps image URLs read line by line from the bundled asset links/urls.txt, so image number N maps
 * to zero-based line N.
 */
package com.nk96.core.main.data.repository

import android.content.Context
import com.nk96.core.main.di.scope.AppScope
import io.reactivex.Completable
import javax.inject.Inject

private const val FILE_PATH = "links/urls.txt"

@AppScope
class UrlRepository
@Inject constructor(private val context: Context) {

    private val urls = ArrayList<String>()

    // Throws an index error until loadUrls has run, or when number is past the last line.
    fun getUrl(number: Int) = urls[number]

    // Each run appends all lines again.
    fun loadUrls() = Completable.fromAction {
        context.assets.open(FILE_PATH)
            .use { inputStream ->
                inputStream.bufferedReader().use {
                    it.forEachLine { line -> urls.add(line) }
                }
            }
    }
}
