package com.study.chemistryexemplarsclass1112.model;

/**
 * One document of a chapter: its asset path and the name shown in the list and the viewer.
 */
public class Chapter {
    private String filePath;
    private String fileDisplayName;

    public Chapter(String filePath, String fileDisplayName) {
        this.filePath = filePath;
        this.fileDisplayName = fileDisplayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }
}
