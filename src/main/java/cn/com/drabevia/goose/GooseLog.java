/*
 * Takes a tag and a message and does nothing with either.
 */
package cn.com.drabevia.goose;

/**
 * log 工具类
 */
public class GooseLog {

    public static void log(String tag, String msg) {
    }

}
