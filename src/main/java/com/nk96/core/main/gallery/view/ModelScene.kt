package com.nk96.core.main.gallery.view

import android.content.Context
import android.view.MotionEvent
import com.nk96.core.main.gallery.data.INNATE_DEVIATION_Y
import com.nk96.core.main.gallery.data.MaterialPack
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.gallery.data.TEXTURE_LEFT_INNER
import com.nk96.core.main.gallery.data.TEXTURE_LEFT_OUTER
import com.nk96.core.main.gallery.data.TEXTURE_RIGHT_INNER
import com.nk96.core.main.gallery.data.TEXTURE_RIGHT_OUTER
import org.rajawali3d.Object3D
import org.rajawali3d.lights.DirectionalLight
import org.rajawali3d.renderer.Renderer

const val COLUMNS = 3
private const val CELL_WIDTH = 6.0
private const val CELL_HEIGHT = 10.0
private const val CAMERA_Z = 40.0
private const val PREVIEW_SCALE = 2.5
/**
 * World units per skin pixel: a figure is 32 pixels tall.
 */
private const val PIXEL = 0.25
private const val SKIN_SIZE = 64f
private const val MAIN_BACKGROUND = 0xFF37474F.toInt()
private const val FAVORITE_BACKGROUND = 0xFF6A1B9A.toInt()

/**
 * A box of the figure: its texture, its place in the picture (u, v), its size (w, h, d) and its
 * centre (x, y) in skin pixels, and how far an outer layer stands off the inner one.
 */
private class Part(val texture: String, val u: Int, val v: Int, val w: Int, val h: Int, val d: Int,
                   val x: Double, val y: Double, val inflate: Float = 0f)

private val PARTS = listOf(
    Part(TEXTURE_RIGHT_INNER, 0, 0, 8, 8, 8, 0.0, 28.0),
    Part(TEXTURE_RIGHT_OUTER, 32, 0, 8, 8, 8, 0.0, 28.0, 0.5f),
    Part(TEXTURE_RIGHT_INNER, 16, 16, 8, 12, 4, 0.0, 18.0),
    Part(TEXTURE_RIGHT_OUTER, 16, 32, 8, 12, 4, 0.0, 18.0, 0.25f),
    Part(TEXTURE_RIGHT_INNER, 40, 16, 4, 12, 4, -6.0, 18.0),
    Part(TEXTURE_RIGHT_OUTER, 40, 32, 4, 12, 4, -6.0, 18.0, 0.25f),
    Part(TEXTURE_LEFT_INNER, 32, 48, 4, 12, 4, 6.0, 18.0),
    Part(TEXTURE_LEFT_OUTER, 48, 48, 4, 12, 4, 6.0, 18.0, 0.25f),
    Part(TEXTURE_RIGHT_INNER, 0, 16, 4, 12, 4, -2.0, 6.0),
    Part(TEXTURE_RIGHT_OUTER, 0, 32, 4, 12, 4, -2.0, 6.0, 0.25f),
    Part(TEXTURE_LEFT_INNER, 16, 48, 4, 12, 4, 2.0, 6.0),
    Part(TEXTURE_LEFT_OUTER, 0, 48, 4, 12, 4, 2.0, 6.0, 0.25f)
)

/**
 * The gallery's 3D scene: the figures of a page, 3 x 3, or one figure in preview.
 */
class ModelScene(context: Context, private val onReady: () -> Unit) : Renderer(context) {

    /**
     * The figures shown now; changes reach the scene through its frame tasks.
     */
    internal val figures = mutableListOf<Object3D>()

    public override fun initScene() {
        // The camera sits on the z axis, looking at the origin where the 3 x 3 grid is centred.
        currentCamera.setPosition(0.0, 0.0, CAMERA_Z)
        currentCamera.setLookAt(0.0, 0.0, 0.0)
        currentScene.addLight(DirectionalLight(0.3, -0.5, -1.0).apply { power = 1.5f })
        // Called once the camera and light exist, so models set from it have a scene to join.
        onReady()
    }

    /**
     * Slot i sits at row i / 3 and column i % 3, the same cells as ModelHolder's.
     */
    fun setModels(models: List<ModelLayer>) = show(models.mapIndexed { i, model ->
        figure(model.materialPack).apply {
            // For example, slot 0 lands at x = -6 and y = 10 minus the deviation. Slot 4, the
            // centre, lands at x = 0 and y = minus the deviation.
            setPosition((i % COLUMNS - 1) * CELL_WIDTH, (1 - i / COLUMNS) * CELL_HEIGHT - INNATE_DEVIATION_Y, 0.0)
        }
    })

    fun showPreview(model: ModelLayer) = show(listOf(figure(model.materialPack, PREVIEW_SCALE).apply {
        // The offset is scaled with the figure, so the enlarged preview is shifted in proportion.
        setPosition(0.0, -INNATE_DEVIATION_Y * PREVIEW_SCALE, 0.0)
    }))

    fun setMainBackground() = currentScene.setBackgroundColor(MAIN_BACKGROUND)

    fun setFavoriteBackground() = currentScene.setBackgroundColor(FAVORITE_BACKGROUND)

    private fun show(newFigures: List<Object3D>) {
        // The old figures leave the scene before the new ones join, so two pages are never shown
        // together.
        figures.forEach { currentScene.removeChild(it) }
        figures.clear()
        figures.addAll(newFigures)
        figures.forEach { currentScene.addChild(it) }
    }

    private fun figure(materialPack: MaterialPack, scale: Double = 1.0) = Object3D().apply {
        // At 0.25 a 32-pixel figure stands 8 units high, and 20 units in preview at 2.5 times.
        setScale(PIXEL * scale)
        // getValue throws if the pack lacks any of the four textures the parts name.
        PARTS.forEach { addChild(box(it).apply { material = materialPack.materials.getValue(it.texture) }) }
    }

    /**
     * A box whose six faces show their rectangles of the picture, laid out as skins lay them out.
     */
    private fun box(p: Part) = Object3D().apply {
        // Outer layers grow by inflate on every side. For example, a head layer of 0.5 makes the
        // 8-pixel cube 9 wide.
        val x = p.w / 2f + p.inflate
        val y = p.h / 2f + p.inflate
        val z = p.d / 2f + p.inflate
        // Each face: its corners seen from outside (top left, top right, bottom right, bottom
        // left), its normal, and its rectangle in the picture (u, v, width, height).
        val faces = listOf(
            floatArrayOf(-x, y, z, x, y, z, x, -y, z, -x, -y, z) to
                floatArrayOf(0f, 0f, 1f, (p.u + p.d).f, (p.v + p.d).f, p.w.f, p.h.f),
            floatArrayOf(x, y, -z, -x, y, -z, -x, -y, -z, x, -y, -z) to
                floatArrayOf(0f, 0f, -1f, (p.u + 2 * p.d + p.w).f, (p.v + p.d).f, p.w.f, p.h.f),
            floatArrayOf(-x, y, -z, -x, y, z, -x, -y, z, -x, -y, -z) to
                floatArrayOf(-1f, 0f, 0f, p.u.f, (p.v + p.d).f, p.d.f, p.h.f),
            floatArrayOf(x, y, z, x, y, -z, x, -y, -z, x, -y, z) to
                floatArrayOf(1f, 0f, 0f, (p.u + p.d + p.w).f, (p.v + p.d).f, p.d.f, p.h.f),
            floatArrayOf(-x, y, -z, x, y, -z, x, y, z, -x, y, z) to
                floatArrayOf(0f, 1f, 0f, (p.u + p.d).f, p.v.f, p.w.f, p.d.f),
            floatArrayOf(-x, -y, z, x, -y, z, x, -y, -z, -x, -y, -z) to
                floatArrayOf(0f, -1f, 0f, (p.u + p.d + p.w).f, p.v.f, p.w.f, p.d.f)
        )
        // Each face's normal is repeated for its four corners, in the same order as the vertices.
        val normals = faces.flatMap { (_, f) -> List(4) { listOf(f[0], f[1], f[2]) }.flatten() }
        val textureCoords = faces.flatMap { (_, f) ->
            val (u0, v0) = f[3] / SKIN_SIZE to f[4] / SKIN_SIZE
            val (u1, v1) = (f[3] + f[5]) / SKIN_SIZE to (f[4] + f[6]) / SKIN_SIZE
            listOf(u0, v0, u1, v0, u1, v1, u0, v1)
        }
        // Two triangles per face, from corners 0-3-2 and 0-2-1, with each face's indices offset by
        // its four vertices.
        val indices = faces.indices.flatMap { listOf(0, 3, 2, 0, 2, 1).map { i -> it * 4 + i } }
        setData(faces.flatMap { it.first.toList() }.toFloatArray(), normals.toFloatArray(),
            textureCoords.toFloatArray(), null, indices.toIntArray(), true)
        setPosition(p.x, p.y, 0.0)
        // Outer layers are drawn transparent, so their empty pixels show the inner box beneath.
        setTransparent(p.inflate > 0f)
    }

    private val Int.f get() = toFloat()

    // Offsets and touches are ignored here; taps reach the ModelHolder cells instead.
    override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float,
                                  xPixelOffset: Int, yPixelOffset: Int) {
    }

    override fun onTouchEvent(event: MotionEvent) {}
}
