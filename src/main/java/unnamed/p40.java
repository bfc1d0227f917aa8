package unnamed;

/** Stands for the unidentified library base class of ProtocolConstants. */
public abstract class p40 {
}
