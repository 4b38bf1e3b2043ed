/*
 * Converts between header maps and the line-based text used on the wire. Outgoing headers become
 * name, separator, value lines with a closing terminator, then are encoded to bytes. Incoming
 * responses are parsed from an InputStream one byte at a time: parseHeaders reads the status line
 * first, then header lines until an empty line, which leaves the stream at the first byte after
 * the header block. readBodyAsString then decodes the rest using a charset taken from a response
 * header, or a built-in default name. Other helpers render a host with a non-default port and copy
 * headers between HeaderMaps without overwriting. All methods are static and share no state;
 * separators, keys, charset names and messages are assembled into interned strings on each call.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.exception.NBNetHeaderConflictException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetNoResponseException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetProtocolException;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.http.HeaderMap;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * Http Utils
 * 
 */
public class ProtocolUtils {

    /**
     * 编码请求头
     * 
     * @param headers  请求头
     * @param status   请求状态
     * @return         请求状态+请求头，转换成的byte数组
     * @throws UnsupportedEncodingException
     */
    public static final byte[] encodeRequest(Map<String, String> headers, String status) throws UnsupportedEncodingException {
        // status is trimmed first, so leading or trailing whitespace in the caller's status text
        // never reaches the output; a null status throws NullPointerException here. The capacity
        // of 256 only sizes the builder at the start.
        StringBuilder builder = new StringBuilder(256).append(status.trim());
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffffd230 ^ 0xffffd23d);
        separatorChars[1] = (char) (separatorChars[0] ^ 7);
        // The request is the status, one separator, then the formatHeaders block. That block
        // already ends every header line with its terminator and adds a closing one, so nothing
        // more is appended here.
        String request = builder.append(new String(separatorChars).intern()).append(formatHeaders(headers)).toString();
        char[] charsetChars = new char[5];
        charsetChars[0] = (char) (0xffff85eb ^ 0xffff85be);
        charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
        charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
        charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
        charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
        // getBytes(String) throws UnsupportedEncodingException if the runtime does not know the
        // charset name built above; that is the only checked failure of this method.
        return request.getBytes(new String(charsetChars).intern());
    }

    /**
     * Renders entries in the map's own iteration order, one line each as name, separator, value,
     * terminator, then one extra terminator to close the block. An empty map yields just that
     * single closing terminator. A null value is appended by StringBuilder as the text "null".
     */
    private static String formatHeaders(Map<String, String> headers) {
        StringBuilder httpHeaders = new StringBuilder();
        char[] terminatorChars = new char[2];
        terminatorChars[1] = (char) (0xffffcc6f ^ 0xffffcc65);
        terminatorChars[0] = (char) (terminatorChars[1] ^ 7);
        // Built once and reused for every header line and for the closing line, so all line
        // endings in the block match.
        String terminator = new String(terminatorChars).intern();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String headerName = entry.getKey();
            // TextUtils.isEmpty is true for both null and zero-length names, so such entries
            // produce no line at all rather than a line that starts with the separator.
            if (!TextUtils.isEmpty(headerName)) {
                char[] separatorChars = new char[2];
                separatorChars[1] = (char) (0xffffb299 ^ 0xffffb2b9);
                separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
                httpHeaders.append(headerName).append(new String(separatorChars).intern());
                httpHeaders.append(entry.getValue()).append(terminator);
            }
        }
        // This final terminator follows the last header's own terminator, marking the end of the
        // header block for the receiver.
        httpHeaders.append(terminator);
        return httpHeaders.toString();
    }

    /**
     * 提取头中有关charset信息 
     * 
     * @param headers  请求头
     * @return         字符集，未找到时返回空字符串
     */
    private static String extractCharset(Map<String, String> headers) {
        // Null headers fail fast with IllegalArgumentException. readBodyAsString calls this method
        // first, so it passes that exception on to its own caller.
        if (headers == null) {
            char[] messageChars = new char[23];
            messageChars[21] = (char) (0x21b3 ^ 0x21df);
            messageChars[8] = (char) (messageChars[21] ^ 1);
            messageChars[5] = (char) (messageChars[8] ^ 0x1f);
            messageChars[16] = (char) (messageChars[5] ^ 0x10);
            messageChars[10] = (char) (messageChars[16] ^ 0x1b);
            messageChars[12] = (char) (messageChars[16] ^ 0xc);
            messageChars[11] = (char) (messageChars[21] ^ 0x4c);
            messageChars[19] = (char) (messageChars[16] ^ 0xc);
            messageChars[2] = (char) (messageChars[19] ^ 0xf);
            messageChars[14] = (char) (messageChars[19] ^ 0x1a);
            messageChars[3] = (char) (messageChars[10] ^ 0x1d);
            messageChars[17] = (char) (messageChars[3] ^ 1);
            messageChars[1] = (char) (messageChars[16] ^ 7);
            messageChars[18] = (char) (messageChars[2] ^ 0x41);
            messageChars[4] = (char) (messageChars[3] ^ 1);
            messageChars[13] = (char) (messageChars[4] ^ 0xa);
            messageChars[9] = (char) (messageChars[8] ^ 0xc);
            messageChars[20] = (char) (messageChars[17] ^ 0x10);
            messageChars[15] = (char) (messageChars[1] ^ 0x45);
            messageChars[0] = (char) (messageChars[1] ^ 0xd);
            messageChars[6] = (char) (messageChars[13] ^ 0x1c);
            messageChars[22] = (char) (messageChars[13] ^ 3);
            messageChars[7] = (char) (messageChars[5] ^ 0x52);
            throw new IllegalArgumentException(new String(messageChars).intern());
        }
        char[] headerKeyChars = new char[12];
        headerKeyChars[6] = (char) (0xffff9037 ^ 0xffff9043);
        headerKeyChars[9] = (char) (headerKeyChars[6] ^ 0xd);
        headerKeyChars[1] = (char) (headerKeyChars[9] ^ 0x16);
        headerKeyChars[8] = (char) (headerKeyChars[1] ^ 0x1b);
        headerKeyChars[0] = (char) (headerKeyChars[6] ^ 0x17);
        headerKeyChars[7] = (char) (headerKeyChars[0] ^ 0x4e);
        headerKeyChars[11] = (char) (headerKeyChars[1] ^ 0xa);
        headerKeyChars[3] = (char) (headerKeyChars[0] ^ 0x17);
        headerKeyChars[2] = (char) (headerKeyChars[8] ^ 0x1a);
        headerKeyChars[5] = (char) (headerKeyChars[1] ^ 1);
        headerKeyChars[4] = (char) (headerKeyChars[8] ^ 0x11);
        headerKeyChars[10] = (char) (headerKeyChars[0] ^ 0x13);
        // Only the single header named by the key built above is consulted. If it is absent, value
        // is null and the method falls through to return the empty string.
        String value = headers.get(new String(headerKeyChars).intern());
        String result = "";
        char[] markerChars = new char[7];
        markerChars[1] = (char) (0xffffec3a ^ 0xffffec52);
        markerChars[5] = (char) (markerChars[1] ^ 0xd);
        markerChars[3] = (char) (markerChars[1] ^ 0x1a);
        markerChars[4] = (char) (markerChars[1] ^ 0x1b);
        markerChars[2] = (char) (markerChars[1] ^ 9);
        markerChars[0] = (char) (markerChars[1] ^ 0xb);
        markerChars[6] = (char) (markerChars[5] ^ 0x11);
        String marker = new String(markerChars).intern();
        // The marker test on the whole value lets values without it skip the split entirely.
        // String.split treats its argument as a regular expression, so the delimiter string built
        // below is used as a pattern, not as literal text.
        if (!TextUtils.isEmpty(value) && value.contains(marker)) {
            char[] delimiterChars = new char[3];
            delimiterChars[1] = (char) (0x20e1 ^ 0x209d);
            delimiterChars[2] = (char) (delimiterChars[1] ^ 0x50);
            delimiterChars[0] = (char) (delimiterChars[2] ^ 0x17);
            String[] valueArr = value.split(new String(delimiterChars).intern());
            for (String content : valueArr) {
                // The first segment that contains the marker decides the result; later segments
                // are not examined once a value has been returned.
                if (content.indexOf(marker) != -1) {
                    char[] valueSeparatorChars = {(char) (0xffffb63b ^ 0xffffb606)};
                    int index = content.indexOf(new String(valueSeparatorChars).intern());
                    if (index != -1) {
                        // Everything after the first value separator in that segment is returned
                        // as is, with no trimming. If the segment holds the marker but no
                        // separator, the loop moves on to the next segment.
                        return content.substring(index + 1);
                    }
                }
            }
        }
        // result is never reassigned, so every path that does not return inside the loop yields
        // the empty string, which readBodyAsString tests with TextUtils.isEmpty.
        return result;
    }

    /**
     * 编码请求头
     * 
     * @param headers 请求头
     * @return        请求头的字节流
     * @throws UnsupportedEncodingException
     */
    public static final byte[] encodeHeaders(final Map<String, String> headers) throws UnsupportedEncodingException {
        char[] charsetChars = new char[5];
        charsetChars[4] = (char) (0xffffe306 ^ 0xffffe33e);
        charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
        charsetChars[2] = (char) (charsetChars[4] ^ 0x7e);
        charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
        charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
        // Produces the same header block that encodeRequest places after its status part, but with
        // no status in front, encoded with the charset name built here.
        return formatHeaders(headers).toString().getBytes(new String(charsetChars).intern());
    }

    /**
     * 解析响应状态行及响应头
     * 
     * @param inputStream  响应头数据输入流
     * @return             响应头对照表
     * @throws IOException
     */
    public static final Map<String, String> parseHeaders(final InputStream inputStream) throws IOException {
        // The status-line entries and all header entries go into this one HeaderMap, so callers
        // read status details and headers from the same map.
        Map<String, String> result = new HeaderMap<String, String>();

        // The status line must be consumed before the loop, because the loop treats every line as
        // a header. A missing or malformed status line throws ProtocolException, and no header
        // lines are read.
        parseStatusLine(inputStream, result);

        // Ends only at the first empty line, that is a bare line feed or a carriage return
        // followed by a line feed. If the stream ends first, readLine throws
        // NBNetNoResponseException. A line longer than its limit throws NBNetProtocolException, so
        // a partial header block is never returned.
        while (true) {
            String line = readLine(inputStream);
            if (line.length() == 0) {
                break;
            }
            // Shares one map with the status entries. The outcome for a repeated header name, or
            // for one that matches a status key, therefore follows HeaderMap.put.
            parseHeaderLine(line, result);
        }

        return result;
    }

    // 解析响应状态行，将整行、状态码和其后的描述存入结果表
    private static void parseStatusLine(InputStream input, Map<String, String> result) throws IOException {
        // An empty first line, such as a response starting with a bare line feed, is rejected here
        // before any length checks.
        String statusLine = readLine(input);
        if (TextUtils.isEmpty(statusLine)) {
            char[] messageChars = new char[26];
            messageChars[16] = (char) (0x133 ^ 0x15c);
            messageChars[5] = (char) (messageChars[16] ^ 0x1c);
            messageChars[23] = (char) (messageChars[5] ^ 6);
            messageChars[4] = (char) (messageChars[16] ^ 0x1a);
            messageChars[15] = (char) (messageChars[16] ^ 1);
            messageChars[7] = (char) (messageChars[16] ^ 6);
            messageChars[21] = (char) (messageChars[15] ^ 0x4e);
            messageChars[11] = (char) (messageChars[7] ^ 4);
            messageChars[1] = (char) (messageChars[5] ^ 7);
            messageChars[25] = (char) (messageChars[23] ^ 0x19);
            messageChars[24] = (char) (messageChars[23] ^ 0x19);
            messageChars[2] = (char) (messageChars[4] ^ 0x14);
            messageChars[19] = (char) (messageChars[15] ^ 0xc);
            messageChars[0] = (char) (messageChars[23] ^ 6);
            messageChars[18] = (char) (messageChars[1] ^ 0x54);
            messageChars[10] = (char) (messageChars[7] ^ 0x49);
            messageChars[8] = (char) (messageChars[24] ^ 2);
            messageChars[3] = (char) (messageChars[19] ^ 0x16);
            messageChars[20] = (char) (messageChars[24] ^ 9);
            messageChars[6] = (char) (messageChars[23] ^ 0x39);
            messageChars[17] = (char) (messageChars[11] ^ 0x19);
            messageChars[22] = (char) (messageChars[11] ^ 3);
            messageChars[14] = (char) (messageChars[1] ^ 0x54);
            messageChars[13] = (char) (messageChars[8] ^ 0x17);
            messageChars[12] = (char) (messageChars[22] ^ 0xf);
            messageChars[9] = (char) (messageChars[20] ^ 0);
            throw new ProtocolException(new String(messageChars).intern());
        }
        int statusLineLength = statusLine.length();
        char[] prefixChars = new char[24];
        prefixChars[12] = (char) (0xffffbff0 ^ 0xffffbf84);
        prefixChars[21] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[21] ^ 9);
        prefixChars[9] = (char) (prefixChars[18] ^ 8);
        prefixChars[5] = (char) (prefixChars[21] ^ 0);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x14);
        prefixChars[6] = (char) (prefixChars[9] ^ 7);
        prefixChars[2] = (char) (prefixChars[9] ^ 1);
        prefixChars[8] = (char) (prefixChars[2] ^ 0);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[21] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x44);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x54);
        prefixChars[13] = (char) (prefixChars[1] ^ 0xf);
        prefixChars[19] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[17] = (char) (prefixChars[9] ^ 0x44);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[21] ^ 0x16);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x75);
        prefixChars[23] = (char) (prefixChars[0] ^ 0x75);
        prefixChars[22] = (char) (prefixChars[3] ^ 0x42);
        // The error message is a fixed prefix followed by the full received status line, so the
        // log shows exactly what failed to parse.
        String errorMessage = new String(prefixChars).intern().concat(String.valueOf(statusLine));
        // Below 12 characters, the status code would be out of range. The reason phrase may be
        // empty, with or without the space after the code.
        if (statusLineLength < 12) {
            throw new ProtocolException(errorMessage);
        }
        // Index 8 must be a space, and when anything follows the three code characters, index 12
        // must be a space too. For example, "HTTP/1.1 200 OK" (length 15) passes, while "HTTP/1.1
        // 200OK" fails at index 12. The first eight characters are never checked.
        if (statusLine.charAt(8) != ' ' || (statusLineLength > 12 && statusLine.charAt(12) != ' ')) {
            throw new ProtocolException(errorMessage);
        }
        try {
            // The code is characters 9 to 11, kept as text and never parsed as a number, so
            // non-digits there are stored unchanged. The reason phrase is everything from index
            // 13: for "HTTP/1.1 200 OK" it is "OK", and for the 12-character "HTTP/1.1 204" it is
            // the empty string.
            String statusCode = statusLine.substring(9, 12);
            String reasonPhrase = statusLineLength > 12 ? statusLine.substring(13) : "";

            char[] statusLineKeyChars = new char[10];
            statusLineKeyChars[7] = (char) (0x494 ^ 0x4fd);
            statusLineKeyChars[1] = (char) (statusLineKeyChars[7] ^ 0x1d);
            statusLineKeyChars[4] = (char) (statusLineKeyChars[1] ^ 1);
            statusLineKeyChars[5] = (char) (statusLineKeyChars[7] ^ 0x1a);
            statusLineKeyChars[8] = (char) (statusLineKeyChars[7] ^ 7);
            statusLineKeyChars[6] = (char) (statusLineKeyChars[5] ^ 0x3f);
            statusLineKeyChars[0] = (char) (statusLineKeyChars[4] ^ 6);
            statusLineKeyChars[3] = (char) (statusLineKeyChars[8] ^ 0x1a);
            statusLineKeyChars[2] = (char) (statusLineKeyChars[3] ^ 0x15);
            statusLineKeyChars[9] = (char) (statusLineKeyChars[6] ^ 0x29);
            // Three entries are stored under keys built here: the whole line, the three-character
            // code and the reason phrase.
            result.put(new String(statusLineKeyChars).intern(), statusLine);
            char[] statusCodeKeyChars = new char[12];
            statusCodeKeyChars[10] = (char) (0xffffbcb4 ^ 0xffffbcd0);
            statusCodeKeyChars[5] = (char) (statusCodeKeyChars[10] ^ 0xa);
            statusCodeKeyChars[11] = (char) (statusCodeKeyChars[10] ^ 1);
            statusCodeKeyChars[8] = (char) (statusCodeKeyChars[10] ^ 0x27);
            statusCodeKeyChars[1] = (char) (statusCodeKeyChars[11] ^ 0);
            statusCodeKeyChars[4] = (char) (statusCodeKeyChars[5] ^ 1);
            statusCodeKeyChars[9] = (char) (statusCodeKeyChars[8] ^ 0x2c);
            statusCodeKeyChars[7] = (char) (statusCodeKeyChars[5] ^ 0xb);
            statusCodeKeyChars[3] = (char) (statusCodeKeyChars[5] ^ 0x1e);
            statusCodeKeyChars[2] = (char) (statusCodeKeyChars[4] ^ 0x1c);
            statusCodeKeyChars[0] = (char) (statusCodeKeyChars[7] ^ 0x17);
            statusCodeKeyChars[6] = (char) (statusCodeKeyChars[7] ^ 0x16);
            result.put(new String(statusCodeKeyChars).intern(), statusCode);
            char[] reasonPhraseKeyChars = new char[15];
            reasonPhraseKeyChars[5] = (char) (0xffff9fbf ^ 0xffff9fd1);
            reasonPhraseKeyChars[12] = (char) (reasonPhraseKeyChars[5] ^ 0xf);
            reasonPhraseKeyChars[6] = (char) (reasonPhraseKeyChars[12] ^ 0x12);
            reasonPhraseKeyChars[13] = (char) (reasonPhraseKeyChars[12] ^ 6);
            reasonPhraseKeyChars[7] = (char) (reasonPhraseKeyChars[13] ^ 2);
            reasonPhraseKeyChars[3] = (char) (reasonPhraseKeyChars[13] ^ 0x17);
            reasonPhraseKeyChars[0] = (char) (reasonPhraseKeyChars[6] ^ 1);
            reasonPhraseKeyChars[11] = (char) (reasonPhraseKeyChars[13] ^ 0x14);
            reasonPhraseKeyChars[10] = (char) (reasonPhraseKeyChars[7] ^ 0x16);
            reasonPhraseKeyChars[8] = (char) (reasonPhraseKeyChars[0] ^ 0x3f);
            reasonPhraseKeyChars[1] = (char) (reasonPhraseKeyChars[12] ^ 4);
            reasonPhraseKeyChars[2] = (char) (reasonPhraseKeyChars[1] ^ 0x16);
            reasonPhraseKeyChars[4] = (char) (reasonPhraseKeyChars[6] ^ 0x1c);
            reasonPhraseKeyChars[14] = (char) (reasonPhraseKeyChars[7] ^ 0);
            reasonPhraseKeyChars[9] = (char) (reasonPhraseKeyChars[11] ^ 0x16);
            result.put(new String(reasonPhraseKeyChars).intern(), reasonPhrase);
        } catch (Throwable e) {
            ProtocolException exception = new ProtocolException(errorMessage);
            exception.initCause(e);
            throw exception;
        }
    }

    /**
     * 读取一行字符串，最多读取2048字节，并去掉行尾的'\r'.
     * <p>
     * 流提前结束时抛出NBNetNoResponseException，达到最大长度仍未读到换行时抛出NBNetProtocolException
     * 
     * @param input    字符输入流
     * @return         读取到的字符串
     * @throws IOException
     */
    private static String readLine(final InputStream input) throws IOException {
        // Reading one byte per read() call ensures nothing past the line feed is consumed. The
        // next line, or the body after the blank line, stays in the stream for the caller.
        StringBuilder builder = new StringBuilder(80);
        boolean success = false;
        // At most 2048 bytes are read per line, including the line feed, so returned text is at
        // most 2047 chars before the carriage return is stripped.
        for (int i = 0; i < 2048; ++i) {
            int ch = input.read();
            // End of stream in mid-line throws NBNetNoResponseException, even after some bytes
            // have arrived; the partial line is discarded.
            if (ch == -1) {
                throw new NBNetNoResponseException();
            } else if (ch == '\n') {
                success = true;
                break;
            } else {
                // Each byte is widened straight to a char without charset decoding, so values 0 to
                // 255 map one to one onto chars 0 to 255, and multi-byte text comes out as
                // separate chars.
                builder.append((char) ch);
            }
        }
		// success stays false only when 2048 bytes arrived without a line feed. This branch then
		// throws NBNetProtocolException rather than returning a truncated line.
		if (!success) {
			char[] messageChars = new char[34];
			messageChars[20] = (char) (0x50ae ^ 0x508e);
			messageChars[3] = (char) (messageChars[20] ^ 0x45);
			messageChars[25] = (char) (messageChars[3] ^ 0x11);
			messageChars[19] = (char) (messageChars[3] ^ 0);
			messageChars[1] = (char) (messageChars[19] ^ 9);
			messageChars[10] = (char) (messageChars[3] ^ 4);
			messageChars[18] = (char) (messageChars[25] ^ 0x1a);
			messageChars[16] = (char) (messageChars[25] ^ 0x18);
			messageChars[29] = (char) (messageChars[25] ^ 0x54);
			messageChars[21] = (char) (messageChars[29] ^ 0x4c);
			messageChars[6] = (char) (messageChars[20] ^ 0x4c);
			messageChars[8] = (char) (messageChars[29] ^ 0x48);
			messageChars[27] = (char) (messageChars[21] ^ 0x4c);
			messageChars[30] = (char) (messageChars[6] ^ 0x5e);
			messageChars[5] = (char) (messageChars[20] ^ 0x41);
			messageChars[2] = (char) (messageChars[25] ^ 0x18);
			messageChars[11] = (char) (messageChars[3] ^ 1);
			messageChars[14] = (char) (messageChars[2] ^ 0x40);
			messageChars[4] = (char) (messageChars[16] ^ 0xb);
			messageChars[28] = (char) (messageChars[27] ^ 0x1e);
			messageChars[31] = (char) (messageChars[29] ^ 0x10);
			messageChars[22] = (char) (messageChars[25] ^ 0x11);
			messageChars[13] = (char) (messageChars[1] ^ 0x1e);
			messageChars[12] = (char) (messageChars[3] ^ 0);
			messageChars[0] = (char) (messageChars[11] ^ 0x2d);
			messageChars[26] = (char) (messageChars[28] ^ 0x56);
			messageChars[9] = (char) (messageChars[27] ^ 0x45);
			messageChars[33] = (char) (messageChars[8] ^ 0x50);
			messageChars[17] = (char) (messageChars[4] ^ 0xe);
			messageChars[24] = (char) (messageChars[3] ^ 2);
			messageChars[15] = (char) (messageChars[16] ^ 0x4c);
			messageChars[32] = (char) (messageChars[13] ^ 0x46);
			messageChars[23] = (char) (messageChars[11] ^ 0xa);
			messageChars[7] = (char) (messageChars[15] ^ 0);
			throw new NBNetProtocolException(new String(messageChars).intern());
		}
        int len = builder.length();
        if (len > 0) {
            // Only one trailing carriage return is removed, so line-feed and
            // carriage-return-plus-line-feed endings yield the same text. A carriage return
            // anywhere else in the line is kept.
            if (builder.charAt(len - 1) == '\r') {
                builder.setLength(len - 1);
            }
        }
        return builder.toString();
    }

    /**
     * Splits a header line at its first separator and stores the trimmed name and value. A line
     * without a usable separator is logged and dropped, never thrown, so one malformed header does
     * not abort parseHeaders.
     */
    private static void parseHeaderLine(String header, Map<String, String> result) {
        char[] separatorChars = {(char) (0xffffb1cd ^ 0xffffb1f7)};
        // The search starts at index 1, so a separator in the very first position is never the
        // split point. Such a line is split at a later separator if one exists, or else dropped.
        int index = header.indexOf(new String(separatorChars).intern(), 1);
        if (index != -1) {
            // Everything after the split point is the value, so any later separators stay inside
            // it. Both parts are trimmed of surrounding whitespace before storing.
            result.put(header.substring(0, index).trim(), header.substring(index + 1).trim());
        } else {
            char[] messageChars = new char[28];
            messageChars[0] = (char) (0xfffffbd0 ^ 0xfffffbb1);
            messageChars[9] = (char) (messageChars[0] ^ 0x13);
            messageChars[22] = (char) (messageChars[9] ^ 0x13);
            messageChars[26] = (char) (messageChars[0] ^ 0xffffff7b);
            messageChars[16] = (char) (messageChars[22] ^ 6);
            messageChars[18] = (char) (messageChars[16] ^ 0xb);
            messageChars[19] = (char) (messageChars[0] ^ 0x41);
            messageChars[24] = (char) (messageChars[16] ^ 2);
            messageChars[3] = (char) (messageChars[0] ^ 0x53);
            messageChars[25] = (char) (messageChars[0] ^ 0x13);
            messageChars[15] = (char) (messageChars[22] ^ 4);
            messageChars[7] = (char) (messageChars[9] ^ 0x16);
            messageChars[11] = (char) (messageChars[9] ^ 0x52);
            messageChars[10] = (char) (messageChars[3] ^ 0x1c);
            messageChars[1] = (char) (messageChars[16] ^ 3);
            messageChars[4] = (char) (messageChars[16] ^ 0x2f);
            messageChars[14] = (char) (messageChars[16] ^ 0xb);
            messageChars[2] = (char) (messageChars[0] ^ 5);
            messageChars[23] = (char) (messageChars[7] ^ 0);
            messageChars[21] = (char) (messageChars[9] ^ 0x17);
            messageChars[8] = (char) (messageChars[26] ^ 0xffffff7f);
            messageChars[12] = (char) (messageChars[26] ^ 0xffffff53);
            messageChars[5] = (char) (messageChars[2] ^ 1);
            messageChars[20] = (char) (messageChars[16] ^ 0xf);
            messageChars[27] = (char) (messageChars[20] ^ 0x48);
            messageChars[13] = (char) (messageChars[15] ^ 9);
            messageChars[17] = (char) (messageChars[7] ^ 5);
            messageChars[6] = (char) (messageChars[22] ^ 0);
            // The message is followed by the full offending line and is logged at info level under
            // the tag built below.
            String errorMessage = new String(messageChars).intern().concat(String.valueOf(header));
            char[] tagChars = new char[13];
            tagChars[12] = (char) (0xffffb200 ^ 0xffffb273);
            tagChars[5] = (char) (tagChars[12] ^ 0x10);
            tagChars[3] = (char) (tagChars[12] ^ 7);
            tagChars[0] = (char) (tagChars[5] ^ 0x33);
            tagChars[9] = (char) (tagChars[0] ^ 0x24);
            tagChars[6] = (char) (tagChars[12] ^ 0x1c);
            tagChars[7] = (char) (tagChars[5] ^ 0xf);
            tagChars[8] = (char) (tagChars[12] ^ 0x26);
            tagChars[1] = (char) (tagChars[5] ^ 0x11);
            tagChars[4] = (char) (tagChars[3] ^ 0x1b);
            tagChars[10] = (char) (tagChars[6] ^ 6);
            tagChars[2] = (char) (tagChars[4] ^ 0);
            tagChars[11] = (char) (tagChars[4] ^ 3);
            NBNetLogCat.info(new String(tagChars).intern(), errorMessage);
        }
    }

    /**
     * 读取内容Body数据
     * 
     * @param headers      请求头
     * @param inputStream  数据输入流
     * @return             BODY的字符串
     * @throws IOException
     */
    public static final String readBodyAsString(Map<String, String> headers, InputStream inputStream)
            throws IOException {
        // extractCharset throws IllegalArgumentException for null headers, so this method requires
        // a non-null map even when the body could be read without it.
        String charset = extractCharset(headers);
        // An empty result means the charset header was absent or held no usable value; a default
        // charset name built here is used instead.
        if (TextUtils.isEmpty(charset)) {
            char[] defaultCharsetChars = new char[5];
            defaultCharsetChars[0] = (char) (0x1e13 ^ 0x1e46);
            defaultCharsetChars[2] = (char) (defaultCharsetChars[0] ^ 0x13);
            defaultCharsetChars[3] = (char) (defaultCharsetChars[2] ^ 0x6b);
            defaultCharsetChars[4] = (char) (defaultCharsetChars[3] ^ 0x15);
            defaultCharsetChars[1] = (char) (defaultCharsetChars[0] ^ 1);
            charset = new String(defaultCharsetChars).intern();
        }
        char[] capacityKeyChars = new char[14];
        capacityKeyChars[5] = (char) (0xffffeba7 ^ 0xffffebc9);
        capacityKeyChars[4] = (char) (capacityKeyChars[5] ^ 0xb);
        capacityKeyChars[0] = (char) (capacityKeyChars[4] ^ 0x26);
        capacityKeyChars[3] = (char) (capacityKeyChars[5] ^ 0x1a);
        capacityKeyChars[12] = (char) (capacityKeyChars[3] ^ 0);
        capacityKeyChars[10] = (char) (capacityKeyChars[4] ^ 0xb);
        capacityKeyChars[7] = (char) (capacityKeyChars[12] ^ 0x59);
        capacityKeyChars[2] = (char) (capacityKeyChars[5] ^ 0);
        capacityKeyChars[8] = (char) (capacityKeyChars[2] ^ 0x22);
        capacityKeyChars[11] = (char) (capacityKeyChars[7] ^ 0x4a);
        capacityKeyChars[6] = (char) (capacityKeyChars[10] ^ 0x1a);
        capacityKeyChars[9] = (char) (capacityKeyChars[7] ^ 0x48);
        capacityKeyChars[13] = (char) (capacityKeyChars[9] ^ 0xd);
        capacityKeyChars[1] = (char) (capacityKeyChars[7] ^ 0x42);
        // The initial buffer size comes from another header, parsed by
        // NBNetCommonUtil.parseIntOrDefault. The value used when that header is missing or not
        // numeric is whatever that helper returns.
        int initialCapacity = NBNetCommonUtil.parseIntOrDefault(headers.get(new String(capacityKeyChars).intern()));
        // Negative values and values above 4096 become 4096; anything from 0 to 4096 is kept. For
        // example, 100000 gives 4096, 512 gives 512 and 0 gives 0. This only sizes the buffer at
        // the start, since CharArrayWriter grows as needed, so long bodies are still read in full.
        if (initialCapacity < 0 || initialCapacity > 4096) {
            initialCapacity = 4096;
        }
        // InputStreamReader throws UnsupportedEncodingException for a charset name it does not
        // know, before any body data is read.
        Reader reader = new InputStreamReader(inputStream, charset);
        CharArrayWriter buffer = new CharArrayWriter(initialCapacity);

        int length = 0;
        char[] tmp = new char[1024];
        // Reads in chunks of up to 1024 chars until end of stream, so the call returns only once
        // the sender's stream ends; no header value is used to stop earlier.
        while ((length = reader.read(tmp)) != -1) {
            buffer.write(tmp, 0, length);
        }
        return buffer.toString();
    }

    /**
     * 获取主机名和端口号
     * 
     * @param url 请求地址
     * @return 主机名，端口不是协议默认端口时附带端口号
     */
    public static final String getHostWithPort(URL url) {
        // URL.getPort() returns -1 when the URL has no explicit port, and the port > 0 test below
        // filters that out.
        String host = url.getHost();
        int port = url.getPort();
        // The port is appended only when it differs from the default NBNetCommonUtil gives for the
        // URL's protocol. For example, an explicit port 8443 on a protocol with a different
        // default yields host, separator, "8443"; a URL without a port yields the bare host.
        if (port > 0 && port != NBNetCommonUtil.getDefaultPort(url.getProtocol())) {
            char[] portSeparatorChars = {(char) (0x61de ^ 0x61e4)};
            host += new String(portSeparatorChars).intern() + port;
        }
        return host;
    }

    /**
     * 增加HTTP头
     * <p>
     * 遍历被增加的HTTP头，如果目的请求中找不到指定KEY则填入；
     * 如果已存在，调试模式下抛出异常，否则打印告警日志并跳过该头
     * </p>
     * 
     * @param src                     被增加的HTTP头
     * @param dest                    目的请求数据
     * @throws NBNetHeaderConflictException 调试模式下合并头时出现冲突
     */
    @SuppressWarnings("rawtypes")
    public static final void mergeHeaders(HeaderMap<String, String> src, HeaderMap<String, String> dest)
            throws NBNetHeaderConflictException {
        // 1. 检查被增加的HTTP头参数
        if (src == null || src.isEmpty()) {
            // With nothing to merge, dest is never touched, so a null dest goes unnoticed in this
            // case.
            return;
        }
        // 2. 遍历被增加的HTTP头
        Set<Map.Entry<String, String>> srcSet = src.entrySet();
        // Raw Map.Entry forces the casts below. Conflicts are found with dest.containsKey, so
        // whether names that differ only in letter case clash depends on HeaderMap.
        for (Map.Entry entry : srcSet) {
            // Only keys absent from dest are added; an existing dest value is never replaced by
            // the src value.
            if (!dest.containsKey(entry.getKey())) {
            	((HeaderMap) dest).put((String) entry.getKey(), entry.getValue());
            } else {
                char[] messageChars = new char[47];
                messageChars[33] = (char) (0xffffada1 ^ 0xffffadc7);
                messageChars[39] = (char) (messageChars[33] ^ 0x46);
                messageChars[24] = (char) (messageChars[39] ^ 0x45);
                messageChars[45] = (char) (messageChars[24] ^ 0x16);
                messageChars[22] = (char) (messageChars[39] ^ 0x55);
                messageChars[9] = (char) (messageChars[24] ^ 0);
                messageChars[10] = (char) (messageChars[22] ^ 7);
                messageChars[28] = (char) (messageChars[22] ^ 0xc);
                messageChars[29] = (char) (messageChars[33] ^ 0x46);
                messageChars[19] = (char) (messageChars[22] ^ 0x10);
                messageChars[0] = (char) (messageChars[19] ^ 0x26);
                messageChars[4] = (char) (messageChars[24] ^ 0x45);
                messageChars[8] = (char) (messageChars[0] ^ 0x27);
                messageChars[42] = (char) (messageChars[29] ^ 0x59);
                messageChars[17] = (char) (messageChars[8] ^ 0x44);
                messageChars[36] = (char) (messageChars[29] ^ 0x43);
                messageChars[15] = (char) (messageChars[24] ^ 9);
                messageChars[7] = (char) (messageChars[9] ^ 4);
                messageChars[12] = (char) (messageChars[7] ^ 7);
                messageChars[23] = (char) (messageChars[36] ^ 0x10);
                messageChars[6] = (char) (messageChars[15] ^ 9);
                messageChars[34] = (char) (messageChars[24] ^ 9);
                messageChars[32] = (char) (messageChars[12] ^ 8);
                messageChars[26] = (char) (messageChars[29] ^ 0x4b);
                messageChars[25] = (char) (messageChars[34] ^ 0x4c);
                messageChars[37] = (char) (messageChars[22] ^ 1);
                messageChars[46] = (char) (messageChars[36] ^ 0x43);
                messageChars[27] = (char) (messageChars[46] ^ 0x45);
                messageChars[3] = (char) (messageChars[4] ^ 0x59);
                messageChars[18] = (char) (messageChars[46] ^ 0x42);
                messageChars[41] = (char) (messageChars[8] ^ 1);
                messageChars[35] = (char) (messageChars[36] ^ 0xa);
                messageChars[31] = (char) (messageChars[35] ^ 6);
                messageChars[13] = (char) (messageChars[9] ^ 4);
                messageChars[20] = (char) (messageChars[39] ^ 0x43);
                messageChars[44] = (char) (messageChars[27] ^ 0xc);
                messageChars[38] = (char) (messageChars[24] ^ 0x49);
                messageChars[16] = (char) (messageChars[38] ^ 2);
                messageChars[1] = (char) (messageChars[12] ^ 9);
                messageChars[2] = (char) (messageChars[41] ^ 0x15);
                messageChars[21] = (char) (messageChars[15] ^ 0xd);
                messageChars[40] = (char) (messageChars[28] ^ 0x12);
                messageChars[5] = (char) (messageChars[41] ^ 0xd);
                messageChars[43] = (char) (messageChars[17] ^ 0);
                messageChars[14] = (char) (messageChars[16] ^ 0x47);
                messageChars[30] = (char) (messageChars[5] ^ 0xb);
                messageChars[11] = (char) (messageChars[39] ^ 0);
                // The conflict message ends with the clashing key name.
                String message = new StringBuilder(new String(messageChars).intern()).append((String) entry.getKey()).toString();
                // 调试模式下抛异常，否则只打印告警日志
                if (MiscUtils.isDebugger(NBNetEnvUtils.getAppContext())) {
                    throw new NBNetHeaderConflictException(message);
                } else {
                    char[] tagChars = new char[13];
                    tagChars[3] = (char) (0xffff865c ^ 0xffff8628);
                    tagChars[5] = (char) (tagChars[3] ^ 0x17);
                    tagChars[2] = (char) (tagChars[5] ^ 0xc);
                    tagChars[4] = (char) (tagChars[3] ^ 0x1b);
                    tagChars[7] = (char) (tagChars[3] ^ 0x18);
                    tagChars[12] = (char) (tagChars[7] ^ 0x1f);
                    tagChars[8] = (char) (tagChars[12] ^ 0x26);
                    tagChars[9] = (char) (tagChars[8] ^ 0x21);
                    tagChars[1] = (char) (tagChars[3] ^ 6);
                    tagChars[6] = (char) (tagChars[9] ^ 0x1b);
                    tagChars[10] = (char) (tagChars[9] ^ 0x1d);
                    tagChars[0] = (char) (tagChars[3] ^ 0x24);
                    tagChars[11] = (char) (tagChars[12] ^ 0x1f);
                    LogCatUtil.warn(new String(tagChars).intern(), message);
                }
            }
        }
    }
}
