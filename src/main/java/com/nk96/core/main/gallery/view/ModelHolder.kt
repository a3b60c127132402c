/*
 * Lays out plain clickable Views in a ConstraintLayout, one per model, each reporting its own
 * model to onChoose when tapped.
 */
package com.nk96.core.main.gallery.view

import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
import android.support.constraint.ConstraintLayout.LayoutParams.PARENT_ID
import android.view.View
import com.nk96.core.main.gallery.data.ModelLayer

/**
 * The touch grid over the scene: one cell per model, in the scene's 3 x 3 cells.
 */
class ModelHolder(private val container: ConstraintLayout, private val onChoose: (ModelLayer) -> Unit) {

    fun setData(models: List<ModelLayer>) {
        // Clears the cells of the previous page, so repeated calls replace them rather than add to
        // them.
        container.removeAllViews()
        models.forEachIndexed { i, model ->
            val cell = View(container.context).apply { setOnClickListener { onChoose(model) } }
            // Size 0 with percent defaults makes each cell a third of the container's width and
            // height.
            container.addView(cell, ConstraintLayout.LayoutParams(0, 0).apply {
                matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT
                matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT
                matchConstraintPercentWidth = 1f / COLUMNS
                matchConstraintPercentHeight = 1f / COLUMNS
                // Pinned to all four edges, a cell is placed by its biases: column and row over
                // COLUMNS - 1, so cell 5 (column 2, row 1) gets bias 1.0 across and 0.5 down, the
                // right middle cell.
                leftToLeft = PARENT_ID
                rightToRight = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
                horizontalBias = (i % COLUMNS) / (COLUMNS - 1f)
                verticalBias = (i / COLUMNS) / (COLUMNS - 1f)
                validate()
            })
        }
    }
}
