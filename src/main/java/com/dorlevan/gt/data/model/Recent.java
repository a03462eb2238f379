/*
 * Recently watched entry built from an Episode or a Video by the two factories, which stamp date
 * with the current time in epoch milliseconds. toEpisode maps the episode fields back.
 */
package com.dorlevan.gt.data.model;

import java.util.Date;

import lombok.Data;

@Data
public class Recent {

    private long id;

    private String videoId;

    private String videoTitle;

    private String videoSubtitle;

    private String videoPoster;

    private String videoBackdrop;

    private String episodeId;

    private String lang;

    private long date;

    /**
     * videoId takes the series id and videoSubtitle the series name, which lets toEpisode rebuild
     * the series link. Poster, id and lang are left unset.
     */
    public static Recent fromEpisode(Episode episode) {
        Recent r = new Recent();
        r.setVideoId(episode.getSerieId());
        r.setEpisodeId(episode.getId());
        r.setVideoTitle(episode.getName());
        r.setVideoSubtitle(episode.getSerieName());
        r.setVideoBackdrop(episode.getSerieBackdrop());
        r.setDate(new Date().getTime());
        return r;
    }

    public static Recent fromVideo(Video video) {
        Recent r = new Recent();
        r.setVideoId(video.getId());
        r.setVideoTitle(video.getName());
        r.setVideoSubtitle(video.getName());
        r.setVideoPoster(video.getPoster());
        r.setVideoBackdrop(video.getBackdrop());
        r.setDate(new Date().getTime());
        return r;
    }

    /**
     * Reverses only the fromEpisode mapping, so poster, lang, date and id are not carried over.
     */
    public Episode toEpisode() {
        Episode e = new Episode();
        e.setSerieId(getVideoId());
        e.setId(getEpisodeId());
        e.setName(getVideoTitle());
        e.setSerieName(getVideoSubtitle());
        e.setSerieBackdrop(getVideoBackdrop());
        return e;
    }

}
