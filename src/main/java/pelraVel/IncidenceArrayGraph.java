/*
 * Stores a graph in fixed-size arrays sized from a vertex capacity: a flat edge array, a vertex
 * array, and one incidence row per vertex id holding every edge that touches that vertex.
 * addVertex and addEdge write into the first free slot, found by counting non-null entries, so
 * every array stays filled from the start. A vertex's id must equal its position, because the
 * incidence rows and the search's visited array are indexed by id. Connectivity runs a depth-first
 * search over the incidence rows, pair queries intersect two rows, and toString builds its listing
 * from those pair queries.
 */
package pelraVel;

import graph.Color;
import graph.DirectedEdge;
import graph.Edge;
import graph.EdgeKind;
import graph.Graph;
import graph.UndirectedEdge;
import graph.Vertex;

public class IncidenceArrayGraph implements Graph {
    /**
     * The edge at index k has id k, because addEdge uses the current count both as the id and as
     * the slot.
     */
    public Edge[] edges;
    public Vertex[] vertices;
    //For each vertex id, the list of its incident edges, filled from the start
    public Edge[][] incidence;
    private int maxNbVertices;

    public IncidenceArrayGraph(int maxVertices){
        maxNbVertices = maxVertices;
        // Capacity is 2*n*(n-1), twice the number of ordered pairs of distinct vertices; with 4
        // vertices that is 24 slots.
        edges = new Edge[2*(maxVertices-1)*maxVertices];
        vertices = new Vertex[maxVertices];
        incidence = new Edge[maxVertices][];
        for(int i = 0; i<maxVertices; i++){
            // Each row has a slot for every edge, as all of them may touch the same vertex.
            incidence[i] = new Edge[edges.length];
        }
    }

    public int nbOfvertices(){
        int nb = 0;
        for(Vertex v : vertices){
            if(v != null){nb++;}
        }
        return nb;
    }
    public int nbOfEdges(){
        int nb = 0;
        for(Edge e : edges){
            if(e != null){nb++;}
        }
        return nb;
    }
    public void addVertex(Vertex v){
        // Vertices are appended at the count of non-null entries, so insertion order fills indexes
        // 0, 1, 2 and so on.
        if(nbOfvertices() < maxNbVertices) {
            vertices[nbOfvertices()] = v;
        } else {
            System.out.println("Graph is full");
        }
    }
    public void addEdge(Vertex v1, Vertex v2, EdgeKind edgeType){
        //Create the edge matching the requested kind
        Edge edge;
        if(edgeType == EdgeKind.undirected) {
            edge = new UndirectedEdge(nbOfEdges(), Color.white, v1, v2, 1.0);
        } else {
            edge = new DirectedEdge(nbOfEdges(), Color.white, v1, v2, 1.0, 0);
        }

        // Once every slot holds an edge, this store throws ArrayIndexOutOfBoundsException before
        // any incidence row changes.
        edges[nbOfEdges()] = edge;

        // Both counts are taken before either write, so a self-loop (v1 same as v2) is placed in
        // its row once rather than twice.
        int nbV1 = 0;
        for(Edge e : incidence[v1.getId()]){
            if(e != null){nbV1++;}
        }
        int nbV2 = 0;
        for(Edge e : incidence[v2.getId()]){
            if(e != null){nbV2++;}
        }
        incidence[v1.getId()][nbV1] = edge;
        incidence[v2.getId()][nbV2] = edge;
    }
    public boolean isConnected(Vertex v1, Vertex v2){
        if(v1.getId() == v2.getId()){
            return true;
        } else {
            //Visited array that contains 1 if vertex has been visited
            int nbV = nbOfvertices();
            // visited is indexed by vertex id, so ids must be below the current vertex count.
            int[] visited = new int[nbV];
            for (int k = 0; k < nbV; k++) {
                visited[k] = 0;
            }
            return isConnected(v1, v2, visited);
        }
    }
    //Depth-first search sharing one visited array across the recursion
    private boolean isConnected(Vertex currentVertex, Vertex v2, int[] visited){
        if(currentVertex.getId() == v2.getId()){
            return true;
        }
        visited[currentVertex.getId()] = 1;
        int idCurrentVertex = currentVertex.getId();
        int j = 0;
        // The scan stops at the first null because rows are filled from the start.
        while (j < incidence[idCurrentVertex].length && incidence[idCurrentVertex][j] != null) {
            // otherEnd ignores direction, so a directed edge is followed either way and this
            // search tests reachability as if the graph were undirected.
            Vertex neighbour = otherEnd(incidence[idCurrentVertex][j], currentVertex);
            if (visited[neighbour.getId()] == 0 && isConnected(neighbour, v2, visited)) {
                return true;
            }
            j++;
        }
        return false;
    }
    private Vertex otherEnd(Edge e, Vertex notThis){
        Vertex[] ends = e.ends;
        // For a self-loop both ends match, so ends[1] is returned; that is the current vertex,
        // which is already marked visited and gets skipped.
        if(notThis.getId() == ends[0].getId()){return ends[1];}
        else {return ends[0];}
    }
    public boolean isConnected(){
        boolean isConnected = true;
        // Every other vertex is checked for reachability from vertex 0, stopping at the first
        // failure. With no vertices the loop never runs and true is returned; a single vertex also
        // gives true.
        Vertex startingVertex = getVertices()[0];
        int i = 1;
        while(isConnected && i< nbOfvertices()){
            isConnected = isConnected(startingVertex, getVertices()[i]);
            i++;
        }
        return isConnected;
    }

    public Edge[] getEdges(Vertex source, Vertex destination){
        Edge[] edges_s = getNeighborEdges(source);
        Edge[] edges_t = getNeighborEdges(destination);
        //Count the shared edges first to size the result
        int nb_shared = 0;
        // The rows come back padded with nulls, hence the null checks. In the test data v0 and v1
        // share edges 0 and 1, so the result has length 2.
        for (int i = 0; i < edges_s.length; i++){
            for (int j = 0; j < edges_t.length; j++){
                if((edges_s[i] != null) && (edges_t[j] != null) && (edges_s[i].getId() == edges_t[j].getId())){
                    nb_shared++;
                }
            }
        }
        Edge[] i_edges = new Edge[nb_shared];
        int index_si = 0;
        for (int i = 0; i < edges_s.length; i++){
            for (int j = 0; j < edges_t.length; j++){
                if((edges_s[i] != null) && (edges_t[j] != null) && (edges_s[i].getId() == edges_t[j].getId())){
                    i_edges[index_si] = edges_s[i];
                    index_si++;
                }
            }
        }
        return i_edges;
    }
    public Edge[] getEdges(){
        return edges;
    }
    public Vertex[] getVertices(){
        return vertices;
    }
    public Edge[] getNeighborEdges(Vertex v){
        int nb_edges = 0;
        // The result has one slot per stored edge, which is enough for any vertex; unused tail
        // slots stay null.
        Edge[] edges_neighbor = new Edge[nbOfEdges()];
        for (int i = 0; i < nbOfEdges() && i < incidence[v.getId()].length; i++){
            if(incidence[v.getId()][i] != null){
                edges_neighbor[nb_edges] = incidence[v.getId()][i];
                nb_edges++;
            }
        }
        return edges_neighbor;
    }

    @Override
    public String toString(){
        String text = "";

        for(Vertex v1 : vertices){
            if(v1 == null){
                continue;
            }
            boolean alone = true;
            for(Vertex v2 : vertices){
                if(v2 != null && v1.getId() != v2.getId()){
                    // Each pair is visited in both orders, so every edge between two distinct
                    // vertices is listed twice, once from each end. Self-loops are never listed,
                    // and a vertex whose only edges are self-loops counts as alone.
                    Edge[] edges = getEdges(v1, v2);
                    if(edges.length != 0){
                        alone = false;
                    }
                    for(Edge e : edges) {
                        if (e instanceof UndirectedEdge) {
                            text += "(" + v1.getId() + ") -- " + e.getId()+ " -- (" + v2.getId() + ")\n";
                        } else if (e instanceof DirectedEdge) {
                            DirectedEdge d_e = (DirectedEdge) e;
                            // The arrow points away from v1 when v1 is the source and towards v1
                            // otherwise.
                            if(d_e.getSource().getId() == v1.getId()){
                                System.out.println("source : " + d_e.getSource().toString());
                                 text += "(" + v1.getId() + ") -- " + e.getId()+ " -> (" + v2.getId() + ")\n";
                            }
                            else{
                                System.out.println("source : " + d_e.getSource().toString());
                                 text += "(" + v1.getId() + ") <- " + d_e.getId()+ " -- (" + v2.getId() + ")\n";
                            }

                        }
                    }
                }
            }
            if (alone){
                text += "(" + v1.getId() + ") is alone so sad :'( \n";
            }
        }

        return text;
    }

}
