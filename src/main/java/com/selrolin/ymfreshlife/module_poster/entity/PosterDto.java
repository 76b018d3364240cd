/*
 * Plain reply holder that PosterMainFragment parses with Gson. A result of 1 there shows the
 * image, and any other result shows msg.
 */
package com.selrolin.ymfreshlife.module_poster.entity;

/**
 * Reply of user/poster: the signed-in user's QR-code poster image.
 */
public class PosterDto {
    private int result;
    private String msg;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
