/*
 * Base class for all edges. It holds an id, a color, a weight and the two end vertices, and
 * callers read the ends through the public ends array.
 */
package graph;

public abstract class Edge {
    private int id;
    private Color color;
    //The two ends, in the order given
    public Vertex[] ends;
    private double weight;

    public Edge(int id, Color color, Vertex v1, Vertex v2, double weight){
        this.id = id;
        this.color = color;
        this.ends = new Vertex[]{v1, v2};
        this.weight = weight;
    }

    public int getId(){
        return id;
    }
}
