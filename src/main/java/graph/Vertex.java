/*
 * A vertex with an id, a name and a color; toString joins them as "(id) name color", for example
 * "(0) v0 white".
 */
package graph;

public class Vertex {
    private int id;
    private String name;
    private Color color;

    public Vertex(int id, String name, Color color){
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        return "(" + id + ") " + name + " " + color;
    }
}
