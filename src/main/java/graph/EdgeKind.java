/*
 * Chooses whether addEdge builds an undirected edge or a directed one.
 */
package graph;

public enum EdgeKind {
    undirected, directed
}
