/*
 * Builds four vertices with ids 0 to 3, adds them in id order to a graph of capacity 4, links 0
 * and 1 by two opposite directed edges, and prints the resulting listing.
 */
package pelraVel;

import graph.Color;
import graph.EdgeKind;
import graph.Vertex;

public class TestGraphImpl {
    public static void main(String[] args){
        //Managing vertexes
        Vertex v0 = new Vertex(0,  "un sommet rouge", Color.red);
        Vertex v1 = new Vertex(1,  "un sommet bleu", Color.blue);
        Vertex v2 = new Vertex(2, "un sommet violet", Color.purple);
        Vertex v3 = new Vertex(3, "un sommet violet", Color.purple);

        System.out.println("Sommets cr\u00e9es");

        // Capacity 4 gives 24 edge slots and 24 incident slots per vertex; ids 0 to 3 match
        // insertion order, as the indexing needs.
        IncidenceArrayGraph myGraph = new IncidenceArrayGraph(4);
        myGraph.addVertex(v0);
        System.out.println("Sommet 0 ajout\u00e9");
        myGraph.addVertex(v1);
        System.out.println("Sommet 1 ajout\u00e9");
        myGraph.addVertex(v2);
        System.out.println("Sommet 2 ajout\u00e9");
        myGraph.addVertex(v3);
        System.out.println("Sommet 3 ajout\u00e9");

        myGraph.addEdge(v0, v1, EdgeKind.directed);
        System.out.println("Edge 0 ajout\u00e9");
        myGraph.addEdge(v1, v0, EdgeKind.directed);
        System.out.println("Edge 1 ajout\u00e9");


        // The expected listing is (0) -- 0 -> (1), (0) <- 1 -- (1), (1) <- 0 -- (0), (1) -- 1 ->
        // (0), then 2 and 3 reported as alone. Four "source" lines are printed while the listing
        // is built, so they appear before it.
        System.out.println(myGraph.toString());
    }
}
