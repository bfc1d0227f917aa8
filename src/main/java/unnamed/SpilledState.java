package unnamed;

/** Stands for a spilled local of the library suspend method that ResumeWrapper resumes. */
public class SpilledState {
}
