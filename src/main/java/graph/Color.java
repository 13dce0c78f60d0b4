/*
 * The four colors a vertex or an edge can carry.
 */
package graph;

public enum Color {
    white, red, blue, purple
}
