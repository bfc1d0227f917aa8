// Stands for material3's other-services listener (API 33+): holds whether SwitchAccess and VoiceAccess are on.
package unnamed;

public final class y61 {
    public final AccessibilityFeatureState owner;
    // a: SwitchAccess on, b: VoiceAccess on; both false until set.
    public final bo1 a = e02.o(Boolean.FALSE);
    public final bo1 b = e02.o(Boolean.FALSE);

    public y61(AccessibilityFeatureState owner) {
        this.owner = owner;
    }
}
