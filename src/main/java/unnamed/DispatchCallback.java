/*
 * Adapts a one-argument callback. The tag fixed at construction chooses how each incoming value is
 * converted before it reaches the downstream Action1. Most tags wrap a Boolean, String, Integer or
 * change object into a ToggleAction, TextAction, IntAction or BoundLambda, each with its own
 * sub-tag. Tags 0 and 23 pass on only true, tag 22 filters a numeric string, tag 24 records a
 * snapshot id, and any other tag passes a Long straight through. Every branch except 24 and the
 * default returns Unit; those two return whatever downstream returned.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchCallback implements Action1 {
    /**
     * Selects the branch in accept: values 0 through 24 each have a case, and any other value
     * falls through to the Long pass-through.
     */
    public final byte typeTag;
    public final Action1 downstream;

    public DispatchCallback(Action1 callback, byte b) {
        this.typeTag = b;
        this.downstream = callback;
    }

    @Override
    public final Object accept(Object obj) {
        Action1 target = this.downstream;
        switch (this.typeTag) {
            case 0:
                // A false value is dropped, so downstream only ever sees Boolean.TRUE from this
                // branch; a null input fails when it is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    target.accept(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                FieldChange fieldChange = (FieldChange) obj;
                // getClass() here only forces a NullPointerException for a null argument before it
                // is wrapped; the String branches below use it the same way.
                fieldChange.getClass();
                target.accept(new BoundLambda(fieldChange, (byte)11));
                return Unit.INSTANCE;
            case 2:
                boolean flag = ((Boolean) obj).booleanValue();
                // Tags 2, 3, 4, 11, 15, 18 and 20 differ only in the ToggleAction sub-tag they
                // pass (1, 2, 0, 4, 3, 6, 5 in that order), so each maps to its own distinct
                // ToggleAction kind.
                target.accept(new ToggleAction((byte)1, flag));
                return Unit.INSTANCE;
            case 3:
                boolean flag2 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)2, flag2));
                return Unit.INSTANCE;
            case 4:
                boolean flag3 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)0, flag3));
                return Unit.INSTANCE;
            case 5:
                OptionChange optionChange = (OptionChange) obj;
                optionChange.getClass();
                target.accept(new BoundLambda(optionChange, (byte)10));
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                str.getClass();
                // The eleven String tags each map to one distinct TextAction sub-tag between 1 and
                // 11, for example 6 to 11 and 14 to 1; keep that one-to-one pairing when adding or
                // changing a case.
                target.accept(new TextAction(str, (byte)11));
                return Unit.INSTANCE;
            case 7:
                int intValue = ((Integer) obj).intValue();
                // The Integer is unboxed, so a null value fails here before downstream is called.
                target.accept(new IntAction(intValue, (byte)1));
                return Unit.INSTANCE;
            case 8:
                String str2 = (String) obj;
                str2.getClass();
                target.accept(new TextAction(str2, (byte)8));
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) obj;
                str3.getClass();
                target.accept(new TextAction(str3, (byte)3));
                return Unit.INSTANCE;
            case 10:
                String str4 = (String) obj;
                str4.getClass();
                target.accept(new TextAction(str4, (byte)2));
                return Unit.INSTANCE;
            case 11:
                boolean flag4 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)4, flag4));
                return Unit.INSTANCE;
            case 12:
                String str5 = (String) obj;
                str5.getClass();
                target.accept(new TextAction(str5, (byte)9));
                return Unit.INSTANCE;
            case 13:
                String str6 = (String) obj;
                str6.getClass();
                target.accept(new TextAction(str6, (byte)5));
                return Unit.INSTANCE;
            case 14:
                String str7 = (String) obj;
                str7.getClass();
                target.accept(new TextAction(str7, (byte)1));
                return Unit.INSTANCE;
            case 15:
                boolean flag5 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)3, flag5));
                return Unit.INSTANCE;
            case 16:
                String str8 = (String) obj;
                str8.getClass();
                target.accept(new TextAction(str8, (byte)7));
                return Unit.INSTANCE;
            case 17:
                String str9 = (String) obj;
                str9.getClass();
                target.accept(new TextAction(str9, (byte)4));
                return Unit.INSTANCE;
            case 18:
                boolean flag6 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)6, flag6));
                return Unit.INSTANCE;
            case 19:
                String str10 = (String) obj;
                str10.getClass();
                target.accept(new TextAction(str10, (byte)10));
                return Unit.INSTANCE;
            case 20:
                boolean flag7 = ((Boolean) obj).booleanValue();
                target.accept(new ToggleAction((byte)5, flag7));
                return Unit.INSTANCE;
            case 21:
                String str11 = (String) obj;
                str11.getClass();
                target.accept(new TextAction(str11, (byte)6));
                return Unit.INSTANCE;
            case 22:
                String str12 = (String) obj;
                str12.getClass();
                // keep only digits and decimal separators
                StringBuilder sb = new StringBuilder();
                // Keeps only digits, '.' and ',' in their original order; for example "1 234,5 kg"
                // becomes "1234,5". Character.isDigit also accepts non-ASCII decimal digits, so
                // those survive too.
                int length = str12.length();
                for (int i = 0; i < length; i++) {
                    char ch = str12.charAt(i);
                    if (Character.isDigit(ch) || ch == '.' || ch == ',') {
                        sb.append(ch);
                    }
                }
                // The filtered text goes through Strings.take with a limit of 8 before it reaches
                // downstream.
                target.accept(Strings.take(sb.toString(), 8));
                return Unit.INSTANCE;
            case 23:
                if (((Boolean) obj).booleanValue()) {
                    target.accept(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 24:
                SnapshotRequest request = (SnapshotRequest) obj;
                // Downstream runs first and must return a SnapshotRecord; a different type fails
                // the cast before anything is registered.
                SnapshotRecord record = (SnapshotRecord) target.accept(request);
                // The read of openIds, the plus call and the reassignment all happen under
                // SnapshotRegistry.LOCK, so two concurrent snapshots cannot overwrite each other's
                // added id.
                synchronized (SnapshotRegistry.LOCK) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(record.getId());
                }
                return record;
            default:
                // Any tag outside 0 to 24 expects a non-null Long and returns downstream's result
                // unchanged.
                Long l = (Long) obj;
                l.getClass();
                return target.accept(l);
        }
    }
}
