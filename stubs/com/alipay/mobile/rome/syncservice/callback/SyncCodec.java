/*
 * Stand-in for the sync service's codec and small helpers (the first commit calls them and holds
 * none). Packets on the long link are an op code (4 bytes, big-endian) followed by the protobuf
 * body of the op code's message; the sync server stand-in speaks the same. The protobuf bodies are
 * coded from the messages' @ProtoField tags, as the Wire 1.x models are declared without builders.
 * The helpers over records follow their callers: a record's extra marks page sync (any value),
 * names compare as text, times and keys are decimal text.
 */
package com.alipay.mobile.rome.syncservice.callback;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SyncCodec {
    private SyncCodec() {
    }

    // ----- packets -----

    /** The packet of an op code's message: op code, then the message's body. */
    public static byte[] encode(Message message, int opCode) {
        byte[] body = message == null ? new byte[0] : toBytes(message);
        return ByteBuffer.allocate(4 + body.length).putInt(opCode).put(body).array();
    }

    public static byte[] encodeProto(Message message, int opCode) {
        return encode(message, opCode);
    }

    /** The op code of a packet, or -1 when it is too short to hold one. */
    public static int opCodeOf(byte[] packet) {
        return packet == null || packet.length < 4 ? -1 : ByteBuffer.wrap(packet).getInt();
    }

    /** The body of a packet (what follows the op code). */
    public static byte[] bodyOf(byte[] packet) {
        byte[] body = new byte[Math.max(0, packet.length - 4)];
        System.arraycopy(packet, packet.length - body.length, body, 0, body.length);
        return body;
    }

    /** The message in a body; a body that is not one fails with an IOException. */
    public static <T extends Message> T decode(byte[] data, Class<T> type) throws IOException {
        if (data == null) {
            return null;
        }
        try {
            return readMessage(data, 0, data.length, type);
        } catch (RuntimeException e) {
            throw new IOException("not a " + type.getSimpleName() + ": " + e, e);
        }
    }

    public static <T extends Message> T decodeProto(byte[] data, Class<T> type) throws IOException {
        return decode(data, type);
    }

    public static <T extends Message> T parseFrom(byte[] data, Class<T> type) throws IOException {
        return decode(data, type);
    }

    // ----- helpers the sync service calls -----

    /**
     * The user the link holds. The control centre keeps a user only together with its session, so
     * with no session there is none; the link is not asked, as its own question for the user
     * comes here.
     */
    public static String getUserId() {
        LongLinkAppInfo appInfo = LongLinkAppInfo.getInstance();
        return TextUtils.isEmpty(appInfo.getSessionId()) ? null : appInfo.getUserId();
    }

    /** Registers and stores are kept per app: the default tag is the app's name. */
    public static String getDefaultTag() {
        return LongLinkAppInfo.getInstance().getAppName();
    }

    public static String getStoragePrefix() {
        return LongLinkAppInfo.getInstance().getAppName();
    }

    public static String getReportId() {
        return LongLinkAppInfo.getInstance().getDeviceId();
    }

    public static String getReportInfo() {
        return getUserId();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isSameText(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameMessage(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isUserMatched(String currentUserId, String userId) {
        return TextUtils.equals(currentUserId, userId);
    }

    public static boolean isValidBiz(String biz) {
        return !TextUtils.isEmpty(biz);
    }

    /** A record's extra marks it for page sync; any value counts. */
    public static boolean isExtraValid(String extra) {
        return !TextUtils.isEmpty(extra);
    }

    public static boolean hasValue(String extra) {
        return isExtraValid(extra);
    }

    public static boolean isSkipStatus(String extra) {
        return isExtraValid(extra);
    }

    public static boolean isIgnoredStatus(String extra) {
        return isExtraValid(extra);
    }

    public static boolean isSpecialStatus(String extra) {
        return isExtraValid(extra);
    }

    public static boolean parseBoolean(String extra) {
        return isExtraValid(extra);
    }

    /** Sync runs for a logged-in user. */
    public static boolean isSyncEnabled() {
        return !TextUtils.isEmpty(getUserId());
    }

    /** Named stores of their own; no name means the shared store. */
    public static boolean isSharedStore(String storeName) {
        return TextUtils.isEmpty(storeName);
    }

    /** A payload kept under no key is stored as it is. */
    public static boolean isPlain(String key) {
        return TextUtils.isEmpty(key);
    }

    /** A payload kept under a key: the key, then the payload. */
    public static String encode(String value, String key) {
        return key + '@' + value;
    }

    public static String encode(long value) {
        return String.valueOf(value);
    }

    public static String format(long value) {
        return String.valueOf(value);
    }

    /** Data tagged for no one, this app or the current user is this client's own: nothing to report. */
    public static boolean shouldSkip(String tag) {
        return TextUtils.isEmpty(tag) || tag.equals(getDefaultTag()) || tag.equals(getUserId());
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long parseTimestamp(String text) {
        return parseLong(text);
    }

    public static long toKey(String text) {
        return parseLong(text);
    }

    public static long toExpireTime(String text) {
        return Long.parseLong(text);
    }

    /** An IPv4 address held in an int (first octet in the high byte) as dotted text. */
    public static String toIpAddress(int ip) {
        return ((ip >>> 24) & 0xff) + "." + ((ip >>> 16) & 0xff) + "." + ((ip >>> 8) & 0xff) + "." + (ip & 0xff);
    }

    public static String formatIp(Integer ip) {
        return ip == null ? null : toIpAddress(ip);
    }

    // ----- protobuf body coding by @ProtoField -----

    private static byte[] toBytes(Message message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Field field : fieldsOf(message.getClass())) {
                ProtoField proto = field.getAnnotation(ProtoField.class);
                Object value = field.get(message);
                if (value == null) {
                    continue;
                }
                if (value instanceof List) {
                    for (Object item : (List<?>) value) {
                        writeField(out, proto.tag(), proto.type(), item);
                    }
                } else {
                    writeField(out, proto.tag(), proto.type(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void writeField(ByteArrayOutputStream out, int tag, Message.Datatype type, Object value) {
        switch (type) {
            case FIXED32:
            case SFIXED32:
            case FLOAT:
                writeVarint(out, (tag << 3) | 5);
                int bits = type == Message.Datatype.FLOAT ? Float.floatToIntBits((Float) value) : (Integer) value;
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(bits).array(), 0, 4);
                return;
            case FIXED64:
            case SFIXED64:
            case DOUBLE:
                writeVarint(out, (tag << 3) | 1);
                long lbits = type == Message.Datatype.DOUBLE ? Double.doubleToLongBits((Double) value) : (Long) value;
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(lbits).array(), 0, 8);
                return;
            case STRING:
            case BYTES:
            case MESSAGE:
                byte[] bytes;
                if (value instanceof String) {
                    bytes = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                } else if (value instanceof ByteString) {
                    bytes = ((ByteString) value).toByteArray();
                } else {
                    bytes = toBytes((Message) value);
                }
                writeVarint(out, (tag << 3) | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
                return;
            default:
                writeVarint(out, tag << 3);
                writeVarint(out, varintOf(type, value));
        }
    }

    private static long varintOf(Message.Datatype type, Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof ProtoEnum) {
            return ((ProtoEnum) value).getValue();
        }
        long v = ((Number) value).longValue();
        switch (type) {
            case SINT32:
                return ((int) v << 1) ^ ((int) v >> 31);
            case SINT64:
                return (v << 1) ^ (v >> 63);
            case UINT32:
                return v & 0xffffffffL;
            default:
                return v;
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static <T> T readMessage(byte[] data, int start, int end, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T message = constructor.newInstance();
            List<Field> fields = fieldsOf(type);
            int[] pos = {start};
            while (pos[0] < end) {
                long key = readVarint(data, pos);
                int tag = (int) (key >>> 3);
                int wireType = (int) (key & 7);
                Field field = null;
                for (Field candidate : fields) {
                    if (candidate.getAnnotation(ProtoField.class).tag() == tag) {
                        field = candidate;
                    }
                }
                Object value;
                switch (wireType) {
                    case 0:
                        value = readVarint(data, pos);
                        break;
                    case 1:
                        value = ByteBuffer.wrap(data, pos[0], 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
                        pos[0] += 8;
                        break;
                    case 5:
                        value = ByteBuffer.wrap(data, pos[0], 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        pos[0] += 4;
                        break;
                    case 2:
                        int length = (int) readVarint(data, pos);
                        value = new int[] {pos[0], pos[0] + length};
                        pos[0] += length;
                        break;
                    default:
                        throw new IllegalArgumentException("wire type " + wireType);
                }
                if (field != null) {
                    store(message, field, data, value);
                }
            }
            return message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void store(Object message, Field field, byte[] data, Object raw) throws IllegalAccessException {
        ProtoField proto = field.getAnnotation(ProtoField.class);
        boolean repeated = List.class.isAssignableFrom(field.getType());
        Class<?> valueType = repeated
                ? (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]
                : field.getType();
        Object value = convert(proto.type(), valueType, data, raw);
        if (repeated) {
            List<Object> list = (List<Object>) field.get(message);
            if (list == null) {
                list = new ArrayList<>();
                field.set(message, list);
            }
            list.add(value);
        } else {
            field.set(message, value);
        }
    }

    private static Object convert(Message.Datatype type, Class<?> valueType, byte[] data, Object raw) {
        if (raw instanceof int[]) {
            int[] range = (int[]) raw;
            if (valueType == String.class) {
                return new String(data, range[0], range[1] - range[0], java.nio.charset.StandardCharsets.UTF_8);
            }
            if (valueType == ByteString.class) {
                return ByteString.of(data, range[0], range[1] - range[0]);
            }
            return readMessage(data, range[0], range[1], valueType);
        }
        long v = ((Number) raw).longValue();
        if (type == Message.Datatype.SINT32 || type == Message.Datatype.SINT64) {
            v = (v >>> 1) ^ -(v & 1);
        }
        if (valueType == Boolean.class) {
            return v != 0;
        }
        if (valueType == Integer.class) {
            return (int) v;
        }
        if (valueType == Float.class) {
            return Float.intBitsToFloat((int) v);
        }
        if (valueType == Double.class) {
            return Double.longBitsToDouble(v);
        }
        if (valueType.isEnum()) {
            for (Object constant : valueType.getEnumConstants()) {
                if (((ProtoEnum) constant).getValue() == v) {
                    return constant;
                }
            }
            return null;
        }
        return v;
    }

    private static long readVarint(byte[] data, int[] pos) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("malformed varint");
    }

    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getAnnotation(ProtoField.class) != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
