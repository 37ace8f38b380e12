// Readable name of the arrangement Arrangement.spacedBy(dp) makes (Compose foundation): see q.f_2.
package app.layout;

public class SpacedArrangement extends q.f_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
