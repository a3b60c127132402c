/*
 * App-scoped factory that wraps each texture pack in a material pack named after its file name and
 * keeps every material it creates in memory.
 */
package com.nk96.core.main.data.repository

import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.data.MaterialPack
import com.nk96.core.main.gallery.data.TexturePack

import javax.inject.Inject

@AppScope
class MaterialRepository @Inject constructor() {
    private val allMaterials = mutableListOf<MaterialPack>()

    fun createMaterialPack(texturePack: TexturePack): MaterialPack {
        val material = MaterialPack(texturePack.fileName, texturePack)
        allMaterials.add(material)
        return material
    }
}
