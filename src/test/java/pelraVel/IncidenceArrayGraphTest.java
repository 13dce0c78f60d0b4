/*
 * JUnit tests for an incidence-array graph that holds at most four vertices; each test gets a
 * fresh instance with white vertices v0 to v3 already added. They cover capacity, edge kinds and
 * ids, neighbor arrays, connectivity along paths, edge lookup and the text form, and they capture
 * printed output by swapping System.out.
 */
package pelraVel;

import static org.junit.jupiter.api.Assertions.*;

import graph.Color;
import graph.DirectedEdge;
import graph.Edge;
import graph.EdgeKind;
import graph.UndirectedEdge;
import graph.Vertex;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class IncidenceArrayGraphTest {
    private final Vertex[] v = new Vertex[4];
    private final IncidenceArrayGraph graph = new IncidenceArrayGraph(4);

    IncidenceArrayGraphTest(){
        for(int i = 0; i < 4; i++){
            v[i] = new Vertex(i, "v" + i, Color.white);
            graph.addVertex(v[i]);
        }
    }

    /**
     * Restores System.out in finally even if the action throws, so later tests print normally,
     * then returns what was printed.
     */
    private static String output(Runnable run){
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try { run.run(); } finally { System.setOut(out); }
        return bytes.toString();
    }

    @Test
    void programPrintsTheGraph(){
        String text = output(() -> TestGraphImpl.main(new String[0]));
        // The sample program's output must contain two opposite directed edges between v0 and v1,
        // each listed from both ends, followed by v2 and v3 shown as alone.
        assertTrue(text.contains("(0) -- 0 -> (1)\n(0) <- 1 -- (1)\n(1) <- 0 -- (0)\n(1) -- 1 -> (0)\n"
                + "(2) is alone so sad :'( \n(3) is alone so sad :'( \n"), text);
    }

    @Test
    void addVertexStopsAtCapacity(){
        assertEquals(4, graph.nbOfvertices());
        // A fifth vertex is refused with a message, and the four existing vertices stay unchanged.
        assertEquals("Graph is full", output(() -> graph.addVertex(new Vertex(4, "v4", Color.red))).trim());
        assertEquals(4, graph.nbOfvertices());
        assertSame(v[3], graph.getVertices()[3]);
    }

    @Test
    void addEdgeMakesEdgesOfTheKindListedUnderBothEnds(){
        graph.addEdge(v[0], v[1], EdgeKind.undirected);
        graph.addEdge(v[1], v[2], EdgeKind.directed);
        graph.addEdge(v[2], v[2], EdgeKind.undirected);
        Edge[] edges = graph.getEdges();
        assertEquals(3, graph.nbOfEdges());
        assertInstanceOf(UndirectedEdge.class, edges[0]);
        assertInstanceOf(DirectedEdge.class, edges[1]);
        for(int i = 0; i < 3; i++){ assertEquals(i, edges[i].getId()); }
        // Neighbor arrays have unused slots filled with null after the edges, and the self-loop on
        // v2 is listed only once.
        assertArrayEquals(new Edge[]{edges[0], edges[1], null}, graph.getNeighborEdges(v[1]));
        assertArrayEquals(new Edge[]{edges[1], edges[2], null}, graph.getNeighborEdges(v[2]));
        for(int i = 3; i < 10; i++){ graph.addEdge(v[1], v[3], EdgeKind.undirected); }
        // v1 now has nine edges, with ids 0, 1 and 3 to 9, so index 8 holds id 9.
        assertSame(edges[9], graph.getNeighborEdges(v[1])[8]);
    }

    @Test
    void isConnectedFollowsPathsBothWays(){
        graph.addEdge(v[0], v[1], EdgeKind.undirected);
        graph.addEdge(v[2], v[1], EdgeKind.directed);
        // v2 reaches v0 through v1 even though the v2-v1 edge is directed, and v3 counts as
        // connected to itself.
        assertTrue(graph.isConnected(v[0], v[2]));
        assertTrue(graph.isConnected(v[3], v[3]));
        assertFalse(graph.isConnected(v[0], v[3]));
    }

    @Test
    void wholeGraphConnectedOnlyWhenNoVertexIsAlone(){
        graph.addEdge(v[0], v[1], EdgeKind.undirected);
        graph.addEdge(v[1], v[2], EdgeKind.undirected);
        // v3 has no edge yet.
        assertFalse(graph.isConnected());
        graph.addEdge(v[3], v[2], EdgeKind.undirected);
        assertTrue(graph.isConnected());
    }

    @Test
    void getEdgesReturnsEverySharedEdge(){
        graph.addEdge(v[0], v[1], EdgeKind.undirected);
        graph.addEdge(v[2], v[3], EdgeKind.undirected);
        graph.addEdge(v[1], v[0], EdgeKind.directed);
        Edge[] all = graph.getEdges();
        // The undirected edge and the reversed directed edge both join v0 and v1, and they are
        // listed in id order.
        assertArrayEquals(new Edge[]{all[0], all[2]}, graph.getEdges(v[0], v[1]));
        assertEquals(0, graph.getEdges(v[0], v[2]).length);
    }

    @Test
    void toStringPrintsEdgesFromBothEndsAndLoneVertices(){
        graph.addEdge(v[0], v[1], EdgeKind.undirected);
        graph.addEdge(v[2], v[0], EdgeKind.directed);
        graph.addEdge(v[3], v[3], EdgeKind.undirected);
        // Each edge prints from both ends with the arrow pointing to its destination, and v3,
        // which has only a self-loop, prints as alone.
        assertEquals("(0) -- 0 -- (1)\n(0) <- 1 -- (2)\n(1) -- 0 -- (0)\n(2) -- 1 -> (0)\n"
                + "(3) is alone so sad :'( \n", graph.toString());
    }
}
