/*
 * An edge with no direction, which passes every field straight to the base class.
 */
package graph;

public class UndirectedEdge extends Edge {
    public UndirectedEdge(int id, Color color, Vertex v1, Vertex v2, double weight){
        super(id, color, v1, v2, weight);
    }
}
