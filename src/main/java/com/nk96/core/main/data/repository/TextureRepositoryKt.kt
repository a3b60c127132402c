@file:JvmName("TextureRepositoryKt")

package com.nk96.core.main.data.repository

const val TEXTURE_FOLDER = "textures"

/**
 * Page size used for ModelRepository and FavoriteModelRepository paging.
 */
const val MODELS_COUNT = 9
