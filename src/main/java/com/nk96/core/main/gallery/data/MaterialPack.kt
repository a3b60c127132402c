package com.nk96.core.main.gallery.data

import org.rajawali3d.materials.Material
import org.rajawali3d.materials.methods.DiffuseMethod

/**
 * One lit material for each texture of the pack; the figure's parts take theirs by texture name.
 * Packs are made off the GL thread, so the GPU's texture limit is checked when the scene draws.
 */
class MaterialPack(val fileName: String, texturePack: TexturePack) {

    val id = texturePack.id

    val materials: Map<String, Material> = texturePack.textures.mapValues { (_, texture) ->
        Material(true).apply {
            enableLighting(true)
            // Lambert diffuse shading, lit by the scene's directional light.
            diffuseMethod = DiffuseMethod.Lambert()
            // Zero colour influence leaves the texture alone to colour the surface.
            colorInfluence = 0f
            addTexture(texture)
        }
    }
}
