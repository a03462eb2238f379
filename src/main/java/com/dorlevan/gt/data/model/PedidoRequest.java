/*
 * Request body for a pedido. Lombok generates the accessors, and Gson writes name, type and userId
 * under the keys nome, tipo and user_id. Two factories fill every field from either a Pedido or a
 * Tmdb result plus the caller's user id.
 */
package com.dorlevan.gt.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class PedidoRequest implements Serializable {

    @SerializedName("nome")
    private String name;

    private String poster;

    private String tmdb;

    @SerializedName("tipo")
    private String type;

    @SerializedName("user_id")
    private String userId;

    private String year;

    public static PedidoRequest fromPedido(Pedido video, String userId) {
        PedidoRequest p = new PedidoRequest();
        p.setName(video.getName());
        p.setPoster(video.getPoster());
        p.setTmdb(video.getTmdb());
        p.setType(video.getType());
        p.setYear(video.getYear());
        p.setUserId(userId);
        return p;
    }

    /**
     * Copies the same five fields as fromPedido. Here tmdb and year hold whatever Gson read from
     * the id and first_air_date keys.
     */
    public static PedidoRequest fromTmdb(Tmdb tmdb, String userId) {
        PedidoRequest p = new PedidoRequest();
        p.setName(tmdb.getName());
        p.setPoster(tmdb.getPoster());
        p.setTmdb(tmdb.getTmdb());
        p.setType(tmdb.getType());
        p.setYear(tmdb.getYear());
        p.setUserId(userId);
        return p;
    }

}
