package com.nk96.core.main.utils

import kotlin.reflect.jvm.internal.impl.utils.DFS

// Adapts a Kotlin function to the DFS.Neighbors interface.
private class FunctionNeighbors<Node>(
    private val function: (Node) -> Iterable<Node>
) : DFS.Neighbors<Node> {
    /**
     * The result is not cached, so each DFS visit calls the function again.
     */
    override fun getNeighbors(current: Node): Iterable<Node> = function(current)
}
