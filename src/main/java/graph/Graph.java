/*
 * Contract for a graph: count and add vertices and edges, test connectivity, and look up edges by
 * vertex pair or by neighbor.
 */
package graph;

public interface Graph {
    int nbOfvertices();
    int nbOfEdges();
    void addVertex(Vertex v);
    void addEdge(Vertex v1, Vertex v2, EdgeKind edgeType);
    boolean isConnected(Vertex v1, Vertex v2);
    boolean isConnected();
    Edge[] getEdges(Vertex source, Vertex destination);
    Edge[] getEdges();
    Vertex[] getVertices();
    Edge[] getNeighborEdges(Vertex v);
}
