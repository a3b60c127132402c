/*
 * Exercises the gallery end to end. Each test opens page 1 through openFirstPage and acts with
 * click, which moves the test clock past the throttle, or with onBackPressed. It waits with
 * idleUntil on the view state or on views, then checks the state, the scene's figures, the
 * footers, the favorites DAO and files on disk. Pages hold nine ids: page n of the main list shows
 * ids 9(n-1) to 9n-1, so page 2 is 9 to 17. Pictures not already cached in imageDir come from the
 * skin server that AppTest starts.
 */
package com.nk96.core

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nk96.core.main.gallery.data.FavoriteModel
import com.nk96.core.main.gallery.data.INNATE_DEVIATION_Y
import com.nk96.core.main.gallery.data.TEXTURE_LEFT_INNER
import com.nk96.core.main.gallery.data.TEXTURE_RIGHT_INNER
import com.nk96.core.main.gallery.view.GalleryActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.rajawali3d.materials.textures.Texture
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import skinserver.SkinServer
import java.io.File
import java.io.FileOutputStream

class GalleryTest : AppTest() {

    /**
     * Finds the model by id among the shown models, takes the material for the texture key and
     * reads a pixel of its first texture's bitmap; first and getValue throw if the id is not on
     * the page or the key is missing.
     */
    private fun GalleryActivity.texturePixel(id: Int, texture: String, x: Int, y: Int) =
        (state.mainModels!!.first { it.id == id }.materialPack.materials.getValue(texture)
            .textureList[0] as Texture).bitmap.getPixel(x, y)

    /**
     * The resource id the star's drawable was created from, compared in the tests to ic_star_empty
     * and ic_favorite.
     */
    private fun GalleryActivity.star() = shadowOf((find<ImageView>(R.id.ivAddFavorite)).drawable).createdFromResId

    /**
     * The model list is taken before the click because the state's models may change once the
     * preview opens; the returned model is the one at index when the cell was tapped. The wait
     * also needs the preview footer visible, so the view has drawn the preview.
     */
    private fun GalleryActivity.previewCell(index: Int) = state.mainModels!!.let { models ->
        click(find<View>(R.id.container).let { (it as android.view.ViewGroup).getChildAt(index) })
        idleUntil("the preview drawn") { state.previewModel != null && find<View>(R.id.preview_footer).visibility == View.VISIBLE }
        models[index]
    }

    @Test
    fun firstPageShowsNinePicturesFromCacheOrDownloadAndCachesThem() {
        // A red 64x64 PNG is cached as picture 0 before the gallery opens, so that picture must be
        // read from disk rather than fetched.
        FileOutputStream(File(imageDir, "skin_0.png")).use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val gallery = openFirstPage()

        assertEquals((0..8).toList(), gallery.ids)
        assertEquals(9, gallery.scene.figures.size)
        assertEquals(9, gallery.find<android.view.ViewGroup>(R.id.container).childCount)
        assertEquals(gallery.getString(R.string.page, 1), gallery.find<TextView>(R.id.tvPage).text.toString())
        // Pictures 1 to 8 were fetched and written to the cache under the same skin_<id>.png
        // names.
        assertTrue((1..8).all { File(imageDir, "skin_$it.png").exists() })
        // Picture 0 came from the cache, the others from the server, each its own colour; each
        // texture keeps only its own regions of the picture.
        assertEquals(Color.RED, gallery.texturePixel(0, TEXTURE_RIGHT_INNER, 12, 12))
        assertNotEquals(gallery.texturePixel(1, TEXTURE_RIGHT_INNER, 12, 12), gallery.texturePixel(2, TEXTURE_RIGHT_INNER, 12, 12))
        assertEquals(0, gallery.texturePixel(1, TEXTURE_LEFT_INNER, 12, 12))
        assertNotEquals(0, gallery.texturePixel(1, TEXTURE_LEFT_INNER, 20, 52))
        // Slot i is placed at row i / 3, column i % 3, lowered by the figure's own deviation.
        gallery.scene.figures[7].position.let {
            assertEquals(0.0, it.x, 1e-9)
            assertEquals(-10.0 - INNATE_DEVIATION_Y, it.y, 1e-9)
        }
    }

    @Test
    fun nextAndPreviousPageFollowTheList() {
        val gallery = openFirstPage()
        // Previous on page 1 leaves the state unchanged, so there is no condition to wait for: the
        // main looper is idled, background work gets 300 ms of real time, and the looper is idled
        // again before the check.
        click(gallery.find(R.id.ivPrev))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, gallery.state.currentPage)
        assertEquals((0..8).toList(), gallery.ids)

        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
        assertEquals((9..17).toList(), gallery.ids)
        assertEquals(gallery.getString(R.string.page, 2), gallery.find<TextView>(R.id.tvPage).text.toString())

        click(gallery.find(R.id.ivPrev))
        idleUntil("page 1") { gallery.state.currentPage == 1 }
        assertEquals((0..8).toList(), gallery.ids)
    }

    @Test
    fun favoritesShowTheirOwnListOrSayThereAreNone() {
        val gallery = openFirstPage()
        // With no favorites stored, the click only shows the no_favorites toast and the main list
        // stays.
        click(gallery.find(R.id.ivShowFavorites))
        idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == gallery.getString(R.string.no_favorites) }
        assertFalse(gallery.state.showFavorite)
        // Kept to check that the favorites scene changes the background and that the main list
        // brings it back.
        val mainBackground = gallery.scene.currentScene.backgroundColor

        // Inserted off the main thread; the next click reads them, and because ids are sorted they
        // come out as 3 then 12.
        onIo { app.appComponent.favoriteDao().insert(FavoriteModel(3)) }
        onIo { app.appComponent.favoriteDao().insert(FavoriteModel(12)) }
        click(gallery.find(R.id.ivShowFavorites))
        idleUntil("the favorites") { gallery.state.showFavorite && gallery.ids == listOf(3, 12) }
        assertTrue(gallery.state.mainModels!!.all { it.favorite })
        assertNotEquals(mainBackground, gallery.scene.currentScene.backgroundColor)

        click(gallery.find(R.id.ivShowFavorites))
        // Leaving favorites returns to page 1 of the main list.
        idleUntil("the main list") { !gallery.state.showFavorite && gallery.ids == (0..8).toList() }
        assertEquals(1, gallery.state.currentPage)
        assertEquals(mainBackground, gallery.scene.currentScene.backgroundColor)
    }

    @Test
    fun aTappedCellIsPreviewedAloneWithItsStar() {
        val gallery = openFirstPage()
        // Tapping the fifth cell previews its model alone: one figure, the preview footer in place
        // of the gallery footer, and an empty star because it is not a favorite.
        val chosen = gallery.previewCell(4)
        assertEquals(chosen.id, gallery.state.previewModel!!.id)
        assertEquals(1, gallery.scene.figures.size)
        assertEquals(View.VISIBLE, gallery.find<View>(R.id.preview_footer).visibility)
        assertEquals(View.GONE, gallery.find<View>(R.id.gallery_footer).visibility)
        assertEquals(R.drawable.ic_star_empty, gallery.star())
    }

    @Test
    fun theStarInsertsAndDeletesTheFavorite() {
        val gallery = openFirstPage()
        val chosen = gallery.previewCell(4)
        click(gallery.find(R.id.ivAddFavorite))
        // The star is read once the view has drawn the state.
        idleUntil("the star on") { gallery.star() == R.drawable.ic_favorite }
        assertTrue(gallery.state.isFavorite)
        // The DAO holds exactly one favorite, for the previewed id.
        assertEquals(FavoriteModel(chosen.id), onIo { app.appComponent.favoriteDao().all() }.single())

        click(gallery.find(R.id.ivAddFavorite))
        idleUntil("the star off") { gallery.star() == R.drawable.ic_star_empty }
        assertFalse(gallery.state.isFavorite)
        assertTrue(onIo { app.appComponent.favoriteDao().all() }.isEmpty())
    }

    @Test
    fun backInPreviewBringsTheCurrentPageBack() {
        val gallery = openFirstPage()
        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
        // Previewing from page 2 checks that back restores that page rather than page 1.
        gallery.previewCell(0)

        gallery.onBackPressed()
        idleUntil("the page") { gallery.state.previewModel == null && gallery.state.mainModels != null }
        assertEquals((9..17).toList(), gallery.ids)
        assertEquals(9, gallery.scene.figures.size)
        assertEquals(View.VISIBLE, gallery.find<View>(R.id.gallery_footer).visibility)
    }

    @Test
    fun favoritesPageThroughTheirOwnListAndPreviewWithTheStarOn() {
        // Ten favorites make two pages: ids 1 to 9, then 10 alone.
        onIo { (1..10).forEach { app.appComponent.favoriteDao().insert(FavoriteModel(it)) } }
        val gallery = openFirstPage()
        click(gallery.find(R.id.ivShowFavorites))
        idleUntil("the favorites") { gallery.state.showFavorite && gallery.ids == (1..9).toList() }

        click(gallery.find(R.id.ivNext))
        idleUntil("favorites page 2") { gallery.state.currentPage == 2 }
        assertEquals(listOf(10), gallery.ids)
        // Past the last page nothing changes.
        click(gallery.find(R.id.ivNext))
        // A refused step changes no state, so a fixed real-time wait and an idle take the place of
        // a condition.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, gallery.state.currentPage)

        gallery.previewCell(0)
        // A model previewed from the favorites list shows the star on.
        assertEquals(R.drawable.ic_favorite, gallery.star())
    }

    @Test
    fun aCachedPictureThatCannotBeDecodedShowsBlank() {
        // The cached bytes are not an image, yet the page still loads all nine models, and picture
        // 0's texture pixel is 0, which is fully transparent.
        File(imageDir, "skin_0.png").writeText("not a picture")
        val gallery = openFirstPage()
        assertEquals((0..8).toList(), gallery.ids)
        assertEquals(0, gallery.texturePixel(0, TEXTURE_RIGHT_INNER, 12, 12))
    }

    @Test
    fun aRecreatedGalleryMeetsTheSamePresenter() {
        // The controller is kept so recreate can destroy and rebuild the activity; the rebuilt one
        // has nine figures and can page without a new readyScene call.
        val controller = openGalleryController()
        controller.get().readyScene()
        idleUntil("page 1") { controller.get().state.currentPage == 1 }

        val gallery = controller.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(9, gallery.scene.figures.size)
        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
    }

    @Test
    fun saveCopiesTheCachedPictureOnceThePermissionIsGrantedOrHeld() {
        val gallery = openFirstPage()
        val chosen = gallery.previewCell(2)
        // Where the saved picture is expected: modelBrowser/skin_<id>.png under the public
        // Pictures directory.
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "modelBrowser/skin_${chosen.id}.png")

        // The permission is not held yet, so the tap only requests it and writes nothing.
        click(gallery.find(R.id.tvSave))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(gallery).lastRequestedPermission.requestedPermissions.single())
        assertFalse(exported.exists())

        // The user grants it in the system dialog, which reports the result to the activity.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val request = shadowOf(gallery).lastRequestedPermission
        // Robolectric shows no system dialog, so the result is delivered by hand with the
        // request's own code and permissions.
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        idleUntil("the saved toast") { ShadowToast.getTextOfLatestToast() == gallery.getString(R.string.saved_successfully, exported.path) }
        // The export is a byte-for-byte copy of the cached file.
        assertArrayEquals(File(imageDir, "skin_${chosen.id}.png").readBytes(), exported.readBytes())

        // Once held, a tap saves at once.
        exported.delete()
        click(gallery.find(R.id.tvSave))
        idleUntil("the picture saved again") { exported.exists() }
    }

    @Test
    fun anUnreachablePictureGivesTheConnectionToastAndTheGalleryStaysUsable() {
        val gallery = openFirstPage()
        // With the server down, the next page cannot be fetched; finally restarts the server even
        // if a wait times out, because the rest of the test needs it.
        SkinServer.stop()
        try {
            click(gallery.find(R.id.ivNext))
            idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == gallery.getString(R.string.error_connection) }
            // The message is cleared after the toast, and the page stays at 1.
            idleUntil("the message to clear") { gallery.state.message == null }
        } finally {
            SkinServer.start()
        }
        assertEquals(1, gallery.state.currentPage)

        // Once the server is back, the earlier failed load has not stopped the gallery from
        // paging.
        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
    }

    @Test
    fun nextPastTheEndOfTheMainListKeepsTheLastPageAndPagingWorks() {
        val gallery = openFirstPage()
        val error = gallery.getString(R.string.error_connection)
        var last: Int
        // Each pass clicks next and waits for either the page after last or the connection toast;
        // the loop ends on the first click that fails, leaving last as the final page.
        do {
            last = gallery.state.currentPage
            click(gallery.find(R.id.ivNext))
            idleUntil("the next page or the toast") {
                gallery.state.currentPage == last + 1 || ShadowToast.getTextOfLatestToast() == error
            }
        } while (gallery.state.currentPage == last + 1)
        // At least two pages loaded, the failed click made the only toast, and the final page
        // keeps nine ids: with last 2 that is 9 until 18, so ids 9 to 17.
        assertTrue(last > 1)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(((last - 1) * 9 until last * 9).toList(), gallery.ids)

        // Paging still works in both directions after the refused step.
        click(gallery.find(R.id.ivPrev))
        idleUntil("the page before") { gallery.state.currentPage == last - 1 }
        click(gallery.find(R.id.ivNext))
        idleUntil("the last page") { gallery.state.currentPage == last }
    }

    @Test
    fun aMessageShowsOnceAndIsClearedFromTheState() {
        val gallery = openFirstPage()
        click(gallery.find(R.id.ivShowFavorites))
        // The empty-favorites toast is shown once and the message is then cleared from the state.
        idleUntil("the message to clear") { ShadowToast.shownToastCount() == 1 && gallery.state.message == null }

        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
        // Still one toast after page 2 is drawn, so rendering a later state does not show the old
        // message again.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
