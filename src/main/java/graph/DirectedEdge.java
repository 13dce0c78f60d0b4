/*
 * An edge with a direction: its source is ends[0], the first vertex given, and it also stores an
 * integer flow.
 */
package graph;

public class DirectedEdge extends Edge {
    private int flow;

    public DirectedEdge(int id, Color color, Vertex source, Vertex destination, double weight, int flow){
        super(id, color, source, destination, weight);
        this.flow = flow;
    }

    public Vertex getSource(){
        return ends[0];
    }
}
