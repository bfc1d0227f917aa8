/*
 * A one-argument callable whose behaviour is chosen by kind, working on six captured values whose
 * types depend on that kind. Kind 0 places each child of a layout through BoxPlacement.place. Kind
 * 1 maps a key string to one of the six captured strings by prefix. Any other kind fills a lazy
 * list builder with connection items plus one trailing item. Kind 1 returns a string and the other
 * kinds return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ScopedFunction implements OneArgLambda {
    public final byte kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object valueF;

    /**
     * Callers must pass values of the types the chosen kind expects; otherwise the casts in invoke
     * throw ClassCastException.
     */
    public ScopedFunction(Object valueA, Object valueB, Object valueC, Object valueD, Object valueE, Object valueF, byte kind) {
        this.kind = kind;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
    }

    @Override
    public final Object invoke(Object argument) {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                PlaceScope placeScope = (PlaceScope) argument;
                ChildNode[] children = (ChildNode[]) this.valueA;
                List list = (List) this.valueB;
                DirectionalScope layoutScope = (MeasuringScope) this.valueC;
                ValueRef firstRef = (ValueRef) this.valueD;
                ValueRef secondRef = (ValueRef) this.valueE;
                PlacementSpec placementSpec = (PlacementSpec) this.valueF;
                // The children array and the list are walked in step, because i and i2 always hold
                // the same index. The list therefore needs at least children.length ChildData
                // entries, or get throws IndexOutOfBoundsException.
                int length = children.length;
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    ChildNode child = children[i2];
                    // Rejects a null child with NullPointerException before it is placed.
                    child.getClass();
                    // The layout direction and the three captured values are read again on each
                    // iteration, so every child is placed with the values current at that moment.
                    BoxPlacement.place(placeScope, child, (ChildData) list.get(i), layoutScope.getLayoutDirection(), firstRef.value, secondRef.value, placementSpec.value);
                    i++;
                }
                unit = UnitValue.INSTANCE;
                break;
            case 1:
                String str = (String) argument;
                String str2 = (String) this.valueA;
                String str3 = (String) this.valueB;
                String str4 = (String) this.valueC;
                String str5 = (String) this.valueD;
                String str6 = (String) this.valueE;
                String str7 = (String) this.valueF;
                str.getClass();
                // The prefix checks run in this order and the first match wins. For example,
                // "testerAddress2" returns valueB, and a key that matches none of them, such as
                // "baud", is returned unchanged.
                if (str.startsWith("blockAddress")) {
                    return str2;
                }
                if (str.startsWith("testerAddress")) {
                    return str3;
                }
                if (str.startsWith("canReceiveAddress")) {
                    return str4;
                }
                if (str.startsWith("canExtendedAddress")) {
                    return str5;
                }
                // "TWup" maps to valueE and "wakeUp" maps to valueF; any other key falls through
                // and is returned as it is.
                return str.startsWith("TWup") ? str6 : str.startsWith("wakeUp") ? str7 : str;
            default:
                LazyListBuilder scope = (LazyListBuilder) argument;
                StateHolder itemsState = (StateHolder) this.valueA;
                ConnectionTestViewModel viewModel = (ConnectionTestViewModel) this.valueB;
                Callback callback = (Callback) this.valueC;
                StateHolder firstState = (StateHolder) this.valueD;
                StateHolder secondState = (StateHolder) this.valueE;
                ItemSink sink = (ItemSink) this.valueF;
                scope.getClass();
                // The list is read from the state once, so the item count, key function, item spec
                // and item content all work on this same snapshot.
                List items = (List) itemsState.getValue();
                SimpleLambda keySource = new SimpleLambda((byte) 4);
                int size = items.size();
                MeterView keyFn = new MeterView(keySource, items, (byte) 7);
                ListLambda spec = new ListLambda(items, (byte) 5);
                ConnectionItemContent itemContent = new ConnectionItemContent(items, viewModel, callback, firstState, secondState, sink);
                // The item content is wrapped in a ComposableBlock with a fixed integer key and a
                // true flag before being handed to the builder with the item count.
                scope.items(size, keyFn, spec, new ComposableBlock(802480018, true, itemContent));
                // This item is added after the list items, so it is always the last entry in the
                // list.
                LazyListBuilder.item(scope, Modifiers.trailingItem);
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
}
